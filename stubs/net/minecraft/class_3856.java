package net.minecraft;

// Stand-in for Minecraft's FlyingItemEntity.
public interface class_3856 {
    class_1799 method_7495();
}
