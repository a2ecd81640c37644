/*
 * Draws, on the client, a flat ring of vertices around the center of the item's unit cube, in a
 * fixed color and the given light. Each of SEGMENTS + 1 angle steps emits an inner point at the
 * radius and an outer one THICKNESS further out. While the lead is held, the radius follows
 * LeadMotion's preparation; while LeadCastMotion reports a cast out, nothing is drawn.
 * collectVertices gives the resting ring.
 */
package com.example.cowboylasso.client;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10515;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Draws the held lead as a lasso loop that widens as the charge is prepared, and none while the cast is out. */
@Environment(EnvType.CLIENT)
public final class LeadItemRenderer implements class_10515<LeadItemRenderer.HeldPose> {
    public static final float REST_RADIUS = 0.3F;
    public static final float CHARGED_RADIUS = 0.55F;
    private static final float THICKNESS = 0.04F;
    private static final int SEGMENTS = 16;

    public record HeldPose(LeadMotion.Snapshot motion, LeadCastMotion.Snapshot cast) {
    }

    @Override
    public void method_65694(HeldPose pose, class_811 displayContext, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay, boolean glint) {
        if (!pose.cast().active()) {
            class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23587());
            Matrix4f matrix = matrices.method_23760().method_23761();
            // Preparation 0 gives 0.3, 0.5 gives 0.425 and 1 gives 0.55; the outer edge sits 0.04
            // further out.
            loop(REST_RADIUS + (CHARGED_RADIUS - REST_RADIUS) * pose.motion().preparation(),
                    vertex -> buffer.method_22918(matrix, vertex.x, vertex.y, vertex.z).method_39415(0xFF7F5A36).method_60803(light));
        }
    }

    public void collectVertices(Consumer<Vector3f> output) {
        loop(REST_RADIUS, output);
    }

    private static void loop(float radius, Consumer<Vector3f> output) {
        // The bound is inclusive, so step 16 repeats angle 0 and closes the ring: 17 steps give 34
        // vertices.
        for (int step = 0; step <= SEGMENTS; step++) {
            double angle = 2.0 * Math.PI * step / SEGMENTS;
            for (float ring : new float[] {radius, radius + THICKNESS}) {
                output.accept(new Vector3f(0.5F + (float) Math.cos(angle) * ring, 0.5F + (float) Math.sin(angle) * ring, 0.5F));
            }
        }
    }
}
