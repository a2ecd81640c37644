/*
 * Client-side item model that draws the handled item with LeadItemRenderer and passes any other
 * stack to the wrapped fallback model. For the handled item it samples LeadMotion and
 * LeadCastMotion from the holding entity when the display context counts as held, uses their idle
 * snapshots otherwise, and hands both to the renderer as a HeldPose. The display transform is
 * chosen per context from fixed constants, except in the two third-person contexts, whose pitch
 * follows the arm motion. The vertex array given to the layer is gathered once in the constructor,
 * and the particle sprite is resolved lazily, once, from the fallback.
 */
package com.example.cowboylasso.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_1058;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_804;
import net.minecraft.class_811;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public final class LeadItemModel implements class_10439 {
    public static final class_804 FIRST_PERSON_TRANSFORM = class_804.field_4284;
    /**
     * Each transform below is rotation in degrees, then translation, then uniform scale; this one
     * is reused as-is for third person while nothing moves.
     */
    public static final class_804 THIRD_PERSON_TRANSFORM = new class_804(
            new Vector3f(90.0F, 0.0F, 0.0F),
            new Vector3f(),
            new Vector3f(1.0F)
    );
    public static final class_804 GUI_TRANSFORM = new class_804(
            new Vector3f(15.0F, -25.0F, -8.0F),
            new Vector3f(0.0F, -0.08F, 0.0F),
            new Vector3f(1.05F)
    );
    public static final class_804 GROUND_TRANSFORM = new class_804(
            new Vector3f(),
            new Vector3f(0.0F, 0.125F, 0.0F),
            new Vector3f(0.5F)
    );
    public static final class_804 FIXED_TRANSFORM = new class_804(
            new Vector3f(0.0F, -12.0F, 0.0F),
            new Vector3f(0.0F, -0.075F, 0.0F),
            new Vector3f(0.9F)
    );
    public static final class_804 HEAD_TRANSFORM = new class_804(
            new Vector3f(0.0F, 180.0F, 0.0F),
            new Vector3f(0.0F, 0.75F, 0.4375F),
            new Vector3f(0.75F)
    );
    public static final class_804 SHELF_TRANSFORM = new class_804(
            new Vector3f(),
            new Vector3f(0.0F, -0.05F, 0.0F),
            new Vector3f(0.7F)
    );

    private final class_10439 fallback;
    private final LeadItemRenderer renderer;
    /**
     * Stays at its first resolved value for the life of the model, even if that value is null,
     * because particleResolved stops further lookups.
     */
    private class_1058 particle;
    private boolean particleResolved;
    /**
     * The same array is returned by the layer's supplier on every render.
     */
    private final Vector3f[] vertices;

    public LeadItemModel(class_10439 fallback) {
        this.fallback = fallback;
        this.renderer = new LeadItemRenderer();

        List<Vector3f> bounds = new ArrayList<>();
        // Each vertex is copied into a new Vector3f, so later changes to the passed vector do not
        // alter the stored bounds.
        renderer.collectVertices(vertex -> bounds.add(new Vector3f(vertex)));
        this.vertices = bounds.toArray(Vector3f[]::new);
    }

    @Override
    public void method_65584(class_10444 item, class_1799 stack, class_10442 resolver,
                             class_811 displayContext, class_638 level, class_1309 heldEntity, int seed) {
        if (!stack.method_31574(class_1802.field_8719)) {
            fallback.method_65584(item, stack, resolver, displayContext, level, heldEntity, seed);
            return;
        }

        // The particle sprite is taken once from the fallback model's own render state.
        if (!particleResolved) {
            // A separate scratch state is filled so the fallback does not write into the real item
            // state; the random source is seeded from seed, so the pick repeats for the same seed.
            class_10444 fallbackState = new class_10444();
            fallback.method_65584(fallbackState, stack, resolver, displayContext, level, heldEntity, seed);
            particle = fallbackState.method_65603(class_5819.method_43049(seed));
            particleResolved = true;
        }

        // The context flag selects the arm constant, and the same choice is passed to the idle
        // snapshot as a boolean.
        class_1306 arm = displayContext.method_67675()
                ? class_1306.field_6182
                : class_1306.field_6183;
        // Contexts outside isHeld get idle snapshots even when an entity is passed in.
        class_1309 holder = isHeld(displayContext) ? heldEntity : null;
        LeadMotion.Snapshot motion = holder != null
                ? LeadMotion.sample(holder, arm)
                : LeadMotion.Snapshot.idle(arm == class_1306.field_6182);
        LeadCastMotion.Snapshot cast = holder != null
                ? LeadCastMotion.sample(holder, arm)
                : LeadCastMotion.Snapshot.idle();

        class_10444.class_10446 layer = item.method_65601();
        layer.method_65617(renderer, new LeadItemRenderer.HeldPose(motion, cast));
        layer.method_67993(displayTransform(displayContext, motion, cast));
        layer.method_67996(true);
        layer.method_67994(particle);
        layer.method_67995(() -> vertices);
        layer.method_65615(stack.method_7958()
                ? class_10444.class_10445.field_55342
                : class_10444.class_10445.field_55341);
    }

    /**
     * Held means a first-person context or one of the two that use
     * thirdPersonTransform.
     */
    private static boolean isHeld(class_811 context) {
        return context.method_29998()
                || context == class_811.field_4323
                || context == class_811.field_4320;
    }

    private static class_804 displayTransform(class_811 context, LeadMotion.Snapshot motion,
                                              LeadCastMotion.Snapshot cast) {
        // The switch names every enum constant without a default, so the compiler rejects it if a
        // context constant is left unhandled.
        return switch (context) {
            case field_4321, field_4322 -> FIRST_PERSON_TRANSFORM;
            case field_4323, field_4320 -> thirdPersonTransform(motion, cast);
            case field_4317 -> GUI_TRANSFORM;
            case field_4318 -> GROUND_TRANSFORM;
            case field_4319 -> FIXED_TRANSFORM;
            case field_4316 -> HEAD_TRANSFORM;
            case field_4315 -> class_804.field_4284;
        };
    }

    private static class_804 thirdPersonTransform(LeadMotion.Snapshot motion, LeadCastMotion.Snapshot cast) {
        // Engagement at or below zero, preparation exactly zero and no active cast count as rest,
        // so the shared constant is returned instead of a new transform.
        if (motion.engagement() <= 0.0F && motion.preparation() == 0.0F && !cast.active()) {
            return THIRD_PERSON_TRANSFORM;
        }

        float armPitch = LeadCastMotion.thirdPersonPitch(motion, cast);
        // The arm pitch comes in radians and is added to the 90 degree base; e.g. -0.5 rad gives
        // about 90 - 28.6 = 61.4 degrees.
        float pitch = 90.0F + (float) Math.toDegrees(armPitch);
        return new class_804(new Vector3f(pitch, 0.0F, 0.0F), new Vector3f(), new Vector3f(1.0F));
    }
}
