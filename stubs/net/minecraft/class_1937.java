package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// Stand-in for Minecraft's World.
public abstract class class_1937 {
    final List<class_1297> entities = new ArrayList<>();
    final List<class_238> solidBlocks = new ArrayList<>();
    final int loadedRadius;

    class_1937(int loadedRadius) { this.loadedRadius = loadedRadius; }

    public boolean method_8608() { return this instanceof class_638; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Loading here is a fixed square of columns around the origin; Minecraft checks which chunks
     * are actually loaded.
     */
    public boolean method_22340(class_2338 pos) { return Math.max(Math.abs(pos.x()), Math.abs(pos.z())) < loadedRadius; }
    public class_1297 method_8469(int id) { return method_8390(class_1297.class, null, e -> e.id == id).stream().findFirst().orElse(null); }

    /**
     * Blocks here are only the listed boxes, and the result has no side or block position, unlike
     * Minecraft's block hit.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 hit = context.end();
        for (class_238 block : solidBlocks) {
            hit = block.method_992(context.start(), hit).orElse(hit);
        }
        return new class_3965(hit, hit == context.end());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> !e.removed && type.isInstance(e) && (box == null || e.method_5829().method_994(box)))
                .map(type::cast).filter(predicate).toList();
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }
}
