package net.minecraft;

// Stand-in for Minecraft's PlayerEntity.
public abstract class class_1657 extends class_1309 {
    final class_1661 inventory = new class_1661();

    /**
     * Takes only a world here, with a fixed 0.6 by 1.8 size, unlike the game's player constructor,
     * which also takes a profile.
     */
    protected class_1657(class_1937 world) { super(new class_1299<>(0.6F, 1.8F), world); }

    public class_1661 method_31548() { return inventory; }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.stacks[hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.field_30639];
    }
}
