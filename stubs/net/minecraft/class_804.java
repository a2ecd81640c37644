package net.minecraft;

import org.joml.Vector3f;

// Stand-in for Minecraft's Transformation; nothing here draws, so it keeps nothing.
public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1.0F));
    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) { }
}
