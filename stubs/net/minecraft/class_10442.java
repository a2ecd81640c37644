package net.minecraft;

// Stand-in for Minecraft's ItemModelManager.
public class class_10442 { }
