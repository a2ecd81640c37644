package net.minecraft;

// Stand-in for Minecraft's Registry; it keeps no table, as nothing here looks an entry up.
public interface class_2378<T> {
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return entry; }
}
