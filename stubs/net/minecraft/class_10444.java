package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.joml.Vector3f;

// Stand-in for Minecraft's ItemRenderState.
public class class_10444 {
    final List<class_10446> layers = new ArrayList<>();

    public class_10446 method_65601() {
        layers.add(new class_10446());
        return layers.get(layers.size() - 1);
    }

    public class_1058 method_65603(class_5819 random) { return layers.get(0).particle; } // the game picks a layer at random

    public enum class_10445 { field_55341, field_55342 }

    public static class class_10446 {
        class_10515<Object> specialModel;
        Object data;
        class_804 transform = class_804.field_4284;
        class_10445 glint = class_10445.field_55341;
        class_1058 particle;

        @SuppressWarnings("unchecked")
        public <T> void method_65617(class_10515<T> specialModel, T data) {
            this.specialModel = (class_10515<Object>) specialModel;
            this.data = data;
        }

        public void method_67993(class_804 transform) { this.transform = transform; }
        public void method_65615(class_10445 glint) { this.glint = glint; }
        public void method_67994(class_1058 particle) { this.particle = particle; }
        public void method_67996(boolean useLight) { }
        public void method_67995(Supplier<Vector3f[]> vertices) { }
    }
}
