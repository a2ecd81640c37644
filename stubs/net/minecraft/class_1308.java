package net.minecraft;

// Stand-in for Minecraft's MobEntity.
public abstract class class_1308 extends class_1309 implements class_9817 {
    class_1297 leashHolder;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    public class_1297 method_60952() { return leashHolder; }
    /**
     * sendPacket is ignored; the game notifies clients.
     */
    public void method_60964(class_1297 holder, boolean sendPacket) { leashHolder = holder; }
    public void method_5932() { leashHolder = null; }
}
