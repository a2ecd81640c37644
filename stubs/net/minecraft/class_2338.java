package net.minecraft;

// Stand-in for Minecraft's BlockPos; only its column is read here.
public class class_2338 {
    final int x, z;

    class_2338(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public static class_2338 method_49638(class_2374 pos) { // Vec3d is the only Position here
        return new class_2338((int) Math.floor(((class_243) pos).field_1352), (int) Math.floor(((class_243) pos).field_1350));
    }
}
