package net.minecraft;

// Stand-in for Minecraft's RenderLayer.
public class class_1921 {
    public static class_1921 method_23587() { return new class_1921(); }
}
