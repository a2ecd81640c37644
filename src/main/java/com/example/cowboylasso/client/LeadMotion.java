/*
 * Reports, on the client, a charge for one arm only while the holder is using a lead from the hand
 * on that arm. Engagement is then 1, and preparation is use ticks over FULL_CHARGE_TICKS, capped
 * at 1, so half of FULL_CHARGE_TICKS gives 0.5; otherwise both are 0. handOn, which LeadCastMotion
 * also uses, maps the holder's main arm to the main hand and the other arm to the off hand.
 */
package com.example.cowboylasso.client;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1802;

/** Whether the holder is charging the lead in the hand on that arm, and how far the charge has gone. */
@Environment(EnvType.CLIENT)
public final class LeadMotion {
    private LeadMotion() {
    }

    public static Snapshot sample(class_1309 holder, class_1306 arm) {
        boolean leftArm = arm == class_1306.field_6182;
        if (!holder.method_6115() || holder.method_6058() != handOn(holder, arm) || !holder.method_6030().method_31574(class_1802.field_8719)) {
            return Snapshot.idle(leftArm);
        }
        return new Snapshot(leftArm, 1.0F, Math.min(1.0F, holder.method_6048() / (float) ThrownLeadEntity.FULL_CHARGE_TICKS));
    }

    static class_1268 handOn(class_1309 holder, class_1306 arm) {
        return arm == holder.method_6068() ? class_1268.field_5808 : class_1268.field_5810;
    }

    public record Snapshot(boolean leftArm, float engagement, float preparation) {
        public static Snapshot idle(boolean leftArm) {
            return new Snapshot(leftArm, 0.0F, 0.0F);
        }
    }
}
