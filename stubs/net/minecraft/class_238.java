package net.minecraft;

import java.util.Optional;

// Stand-in for Minecraft's Box, kept as its low and high corners.
public record class_238(class_243 min, class_243 max) {
    public class_238 method_1014(double v) { return new class_238(min.method_1031(-v, -v, -v), max.method_1031(v, v, v)); }
    public boolean method_994(class_238 other) { return below(min, other.max) && below(other.min, max); }
    static boolean below(class_243 a, class_243 b) { return a.field_1352 < b.field_1352 && a.field_1351 < b.field_1351 && a.field_1350 < b.field_1350; }

    public class_238 method_18804(class_243 v) {
        class_243 low = new class_243(Math.min(0.0, v.field_1352), Math.min(0.0, v.field_1351), Math.min(0.0, v.field_1350));
        return new class_238(min.method_1019(low), max.method_1019(v).method_1020(low));
    }

    // Where the segment first meets the box: the segment is clipped to each axis's slab in turn.
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        class_243 step = to.method_1020(from);
        double[] span = {0.0, 1.0};
        boolean hit = clip(min.field_1352, max.field_1352, from.field_1352, step.field_1352, span)
                && clip(min.field_1351, max.field_1351, from.field_1351, step.field_1351, span)
                && clip(min.field_1350, max.field_1350, from.field_1350, step.field_1350, span);
        // A start inside the box gives the start itself here; Minecraft's raycast gives empty
        // then.
        return hit ? Optional.of(from.method_1019(step.method_1021(span[0]))) : Optional.empty();
    }

    static boolean clip(double low, double high, double start, double step, double[] span) {
        if (step == 0.0) {
            return start >= low && start <= high;
        }
        double a = (low - start) / step, b = (high - start) / step;
        span[0] = Math.max(span[0], Math.min(a, b));
        span[1] = Math.min(span[1], Math.max(a, b));
        return span[0] <= span[1];
    }
}
