package net.minecraft;

// Stand-in for Minecraft's Position; Vec3d is the only one here.
public interface class_2374 { }
