package net.minecraft;

import java.util.function.Predicate;

// Stand-in for Minecraft's ProjectileUtil.
public final class class_1675 {
    public static class_3966 method_37226(class_1937 world, class_1297 entity, class_243 min, class_243 max,
                                          class_238 box, Predicate<class_1297> predicate, float margin) {
        class_3966 nearest = null;
        for (class_1297 other : world.method_8333(entity, box, predicate)) {
            class_243 end = nearest == null ? max : nearest.pos;
            class_243 hit = other.method_5829().method_1014(margin).method_992(min, end).orElse(null);
            nearest = hit == null ? nearest : new class_3966(other, hit);
        }
        return nearest;
    }
}
