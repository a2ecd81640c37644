package net.minecraft;

import java.util.Arrays;

// Stand-in for Minecraft's PlayerInventory.
public class class_1661 {
    public static final int field_30639 = 40;
    final class_1799[] stacks = new class_1799[41];
    int selectedSlot;

    /**
     * Takes no owner here, unlike the game's inventory, which is built for a player.
     */
    class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    public int method_67532() { return selectedSlot; }
}
