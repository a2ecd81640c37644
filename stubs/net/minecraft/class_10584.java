package net.minecraft;

// Stand-in for Minecraft's PositionInterpolator: the example host has no client world to smooth.
public class class_10584 {
    public class_10584(class_1297 entity, int steps) { }
    public void method_66271() { }
}
