package net.minecraft;

// Stand-in for Minecraft's Leashable.
public interface class_9817 {
    double field_52314 = 10.0;

    class_1297 method_60952();
    void method_60964(class_1297 holder, boolean sendPacket);
    void method_5932();
    default boolean method_5931() { return true; }
    default boolean method_60954() { return method_60952() != null; }
    default void method_60970() { method_5932(); }

    /**
     * Only detaches beyond the limit; Minecraft also pulls a nearer entity toward its holder.
     */
    static void method_60965(class_3218 world, class_1297 entity) {
        class_1297 holder = ((class_9817) entity).method_60952();
        if (holder != null && holder.world == world && entity.method_5739(holder) > field_52314) {
            ((class_9817) entity).method_60970();
        }
    }
}
