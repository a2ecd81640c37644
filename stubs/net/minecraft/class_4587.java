package net.minecraft;

import org.joml.Matrix4f;

// Stand-in for Minecraft's MatrixStack.
public class class_4587 {
    final class_4665 entry = new class_4665();

    public class_4665 method_23760() { return entry; }

    public static final class class_4665 {
        /**
         * A new identity each call, not Minecraft's stored matrix.
         */
        public Matrix4f method_23761() { return new Matrix4f(); }
    }
}
