package net.minecraft;

// Stand-in for Minecraft's ServerPlayerEntity.
public class class_3222 extends class_1657 {
    boolean spectator;

    class_3222(class_3218 world) { super(world); }

    public class_3218 method_51469() { return (class_3218) world; }
    /**
     * A plain flag here; Minecraft reads the game mode.
     */
    public boolean method_7325() { return spectator; }
}
