package net.minecraft;

// Stand-in for Minecraft's Random.
public interface class_5819 {
    static class_5819 method_43049(long seed) { return new class_5819() { }; }
}
