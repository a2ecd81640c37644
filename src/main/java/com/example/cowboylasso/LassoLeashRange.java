package com.example.cowboylasso;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_9817;

/**
 * Which mobs a thrown lead catches, and the lasso's leash on a caught mob: while the thrower holds it,
 * it reaches RANGE instead of snapping past Leashable.MAX_LEASH_LENGTH (see LeashableMixin).
 */
public final class LassoLeashRange {
    public static final double RANGE = 2.0 * class_9817.field_52314;
    private static final Map<class_1297, class_1657> CAUGHT = new WeakHashMap<>();

    private LassoLeashRange() {
    }

    public static boolean canBeCaught(class_1297 target, class_9817 leashable, class_1657 owner,
                                      class_243 hitPos, class_243 handPos) {
        return leashable.method_5931() && hitPos.method_1025(handPos) <= RANGE * RANGE;
    }

    public static void markCatch(class_1297 target, class_1657 owner) {
        CAUGHT.put(target, owner);
    }

    /**
     * Whether the lasso holds the mob's leash past a plain leash's length this tick. The catch ends once
     * a plain leash holds the mob, the leash is too long even for the lasso, or either end is gone.
     */
    public static boolean holdsLongLeash(class_1297 entity) {
        class_1657 owner = CAUGHT.get(entity);
        if (owner != null && owner.method_5805() && entity.method_5805() && ((class_9817) entity).method_60952() == owner
                && entity.method_5739(owner) > class_9817.field_52314 && entity.method_5739(owner) <= RANGE) {
            return true;
        }
        CAUGHT.remove(entity);
        return false;
    }
}
