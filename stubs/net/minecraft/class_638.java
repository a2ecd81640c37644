package net.minecraft;

// Stand-in for Minecraft's ClientWorld.
public abstract class class_638 extends class_1937 {
    class_638() { super(0); }
}
