package com.example.cowboylasso;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import net.minecraft.class_243;

/** Speed and reach grow with the charge from MIN_CHARGE_TICKS to FULL_CHARGE_TICKS and stay flat after it. */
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
                .method_1021(MIN_SPEED + (FULL_SPEED - MIN_SPEED) * charge(chargeTicks));
    }

    public static double chargeRange(int chargeTicks) {
        return MIN_RANGE + (ThrownLeadEntity.MAX_RANGE - MIN_RANGE) * charge(chargeTicks);
    }

    private static double charge(int chargeTicks) {
        double full = ThrownLeadEntity.FULL_CHARGE_TICKS - ThrownLeadEntity.MIN_CHARGE_TICKS;
        return Math.max(0.0, Math.min(1.0, (chargeTicks - ThrownLeadEntity.MIN_CHARGE_TICKS) / full));
    }

    /** 1 when {@code to} lies inside, 0 when {@code from} lies on or outside, else where the step leaves the sphere. */
    public static double segmentFractionInsideSphere(class_243 from, class_243 to, class_243 center, double radius) {
        double toCenter = to.method_1025(center);
        double fromCenter = from.method_1025(center);
        if (toCenter <= radius * radius) {
            return 1.0;
        }
        if (fromCenter >= radius * radius) {
            return 0.0;
        }
        // |from + t * step - center|^2 = radius^2 as a t^2 + 2 halfB t + c = 0.
        double a = to.method_1025(from);
        double halfB = (toCenter - fromCenter - a) / 2.0;
        double c = fromCenter - radius * radius;
        return Math.min(1.0, (-halfB + Math.sqrt(halfB * halfB - a * c)) / a);
    }
}
