package net.minecraft;

import java.util.Arrays;

// Stand-in for Minecraft's PlayerInventory: 36 main slots, armour slots unused, the off hand at 40.
public class class_1661 {
    public static final int field_30639 = 40;
    final class_1799[] stacks = new class_1799[41];
    int selectedSlot;

    class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    public int method_67532() { return selectedSlot; }
    public void method_61496(int slot) { selectedSlot = slot; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
