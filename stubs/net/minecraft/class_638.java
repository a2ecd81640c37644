package net.minecraft;

// Stand-in for Minecraft's ClientWorld; the example host runs none.
public abstract class class_638 extends class_1937 {
    class_638() { super(0); }
}
