package net.minecraft;

import org.joml.Vector3f;

// Stand-in for Minecraft's Transformation.
public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1.0F));
    public final Vector3f field_4287, field_4286, field_4285;

    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
        field_4287 = rotation;
        field_4286 = translation;
        field_4285 = scale;
    }
}
