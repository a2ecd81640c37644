package net.minecraft;

// Stand-in for Minecraft's SpecialModelRenderer.
public interface class_10515<T> {
    void method_65694(T data, class_811 displayContext, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, boolean glint);
}
