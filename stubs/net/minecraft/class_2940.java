package net.minecraft;

// Stand-in for Minecraft's TrackedData: a key, equal only to itself.
public final class class_2940<T> { }
