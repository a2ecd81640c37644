package net.minecraft;

// Stand-in for Minecraft's Registry.
public interface class_2378<T> {
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return entry; }
}
