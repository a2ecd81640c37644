package net.minecraft;

// Stand-in for Minecraft's PositionInterpolator.
public class class_10584 {
    public class_10584(class_1297 entity, int steps) { }
    public void method_66271() { }
}
