package net.minecraft;

import java.util.function.Supplier;

import org.joml.Vector3f;

// Stand-in for Minecraft's ItemRenderState; nothing here draws, so a layer keeps nothing.
public class class_10444 {
    /**
     * The state keeps no layer; the game's newLayer adds one to it.
     */
    public class_10446 method_65601() { return new class_10446(); }
    public class_1058 method_65603(class_5819 random) { return null; }

    public enum class_10445 { field_55341, field_55342 }

    public static class class_10446 {
        public <T> void method_65617(class_10515<T> specialModel, T data) { }
        public void method_67993(class_804 transform) { }
        public void method_65615(class_10445 glint) { }
        public void method_67994(class_1058 particle) { }
        public void method_67996(boolean useLight) { }
        public void method_67995(Supplier<Vector3f[]> vertices) { }
    }
}
