package net.minecraft;

// Stand-in for Minecraft's BlockHitResult.
public class class_3965 extends class_239 {
    final boolean missed;

    /**
     * Keeps no side or block position, unlike Minecraft.
     */
    class_3965(class_243 pos, boolean missed) {
        super(pos);
        this.missed = missed;
    }

    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
}
