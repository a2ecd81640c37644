package com.example.cowboylasso;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import net.minecraft.class_243;

/**
 * Launch speed and reach, both growing with the charge from MIN_CHARGE_TICKS to FULL_CHARGE_TICKS and
 * flat after it, and the clipping of a flight step to a sphere.
 */
public final class LeadBallistics {
    public static final double MIN_SPEED = 0.9;
    public static final double FULL_SPEED = 2.2;
    public static final double MIN_RANGE = 8.0;

    private LeadBallistics() {
    }

    /** The look direction for a yaw and pitch in degrees, as the game computes it, times the speed. */
    public static class_243 launchVelocity(float yaw, float pitch, int chargeTicks) {
        double yawRadians = Math.toRadians(-yaw);
        double horizontal = Math.cos(Math.toRadians(pitch));
        return new class_243(Math.sin(yawRadians) * horizontal, -Math.sin(Math.toRadians(pitch)), Math.cos(yawRadians) * horizontal)
                .method_1021(MIN_SPEED + (FULL_SPEED - MIN_SPEED) * chargeProgress(chargeTicks));
    }

    public static double chargeRange(int chargeTicks) {
        return MIN_RANGE + (ThrownLeadEntity.MAX_RANGE - MIN_RANGE) * chargeProgress(chargeTicks);
    }

    private static double chargeProgress(int chargeTicks) {
        double progress = (chargeTicks - ThrownLeadEntity.MIN_CHARGE_TICKS)
                / (double) (ThrownLeadEntity.FULL_CHARGE_TICKS - ThrownLeadEntity.MIN_CHARGE_TICKS);
        return Math.max(0.0, Math.min(1.0, progress));
    }

    /**
     * The fraction of the step from {@code from} to {@code to} that stays inside the sphere: 1 when
     * {@code to} lies inside, 0 when {@code from} lies on or outside, else where the step leaves it.
     */
    public static double segmentFractionInsideSphere(class_243 from, class_243 to, class_243 center, double radius) {
        double toCenter = to.method_1025(center);
        double fromCenter = from.method_1025(center);
        if (toCenter <= radius * radius) {
            return 1.0;
        }
        if (fromCenter >= radius * radius) {
            return 0.0;
        }
        // The positive root t of a t^2 + 2 halfB t + c = 0, the squared distance to the center along
        // the step; halfB, the dot product of step and from - center, follows from the three distances.
        double a = to.method_1025(from);
        double halfB = (toCenter - fromCenter - a) / 2.0;
        double c = fromCenter - radius * radius;
        return Math.min(1.0, (-halfB + Math.sqrt(halfB * halfB - a * c)) / a);
    }
}
