package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public abstract class class_1309 extends class_1297 {
    float health = 20.0F;
    class_1799 activeItem = class_1799.field_8037;
    class_1268 activeHand;
    int useTicks;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public boolean method_5805() { return super.method_5805() && health > 0.0F; }
    public boolean method_49108() { return method_5805(); }
    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    public class_1306 method_6068() { return class_1306.field_6183; }
    public boolean method_6115() { return !activeItem.method_7960(); }
    public class_1799 method_6030() { return activeItem; }
    public class_1268 method_6058() { return activeHand; }
    public int method_6048() { return method_6115() ? useTicks : 0; }
    public void method_6075() { method_6021(); }

    public void method_6021() {
        activeItem = class_1799.field_8037;
        useTicks = 0;
    }

    public void method_6019(class_1268 hand) {
        if (!method_6115()) {
            activeItem = method_5998(hand);
            activeHand = hand;
        }
    }

    public void method_5773() {
        super.method_5773();
        // Compares stacks by identity, so a new stack of the same item ends the use; the game
        // compares the items.
        if (method_6115() && method_5998(activeHand) != activeItem) {
            method_6021();
        } else if (method_6115()) {
            useTicks++;
        }
    }
}
