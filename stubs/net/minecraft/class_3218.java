package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's ServerWorld.
public class class_3218 extends class_1937 {
    class_3218(int loadedRadius) { super(loadedRadius); }

    /**
     * Ticks only entities here, dropping removed ones afterwards, while the game's world tick also
     * runs time, weather, blocks and chunks.
     */
    void tick() {
        new ArrayList<>(entities).stream().filter(entity -> !entity.removed).forEach(class_1297::method_5773);
        entities.removeIf(entity -> entity.removed);
    }
}
