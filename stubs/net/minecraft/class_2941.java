package net.minecraft;

// Stand-in for Minecraft's TrackedDataHandler.
public interface class_2941<T> { }
