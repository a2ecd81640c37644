package net.minecraft;

// Stand-in for Minecraft's BlockPos; only its column is read here.
public record class_2338(int x, int z) {
    public static class_2338 method_49638(class_2374 pos) {
        class_243 vec = (class_243) pos; // the only Position here
        return new class_2338((int) Math.floor(vec.field_1352), (int) Math.floor(vec.field_1350));
    }
}
