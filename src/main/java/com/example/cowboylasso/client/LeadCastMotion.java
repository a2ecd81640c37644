/*
 * Finds, on the client, the holder's thrown lead from the hand on the given arm: it searches the
 * holder's box grown by MAX_RANGE + 2 for leads whose owner id and hand match. That lead's flight
 * ticks over MAX_FLIGHT_TICKS become the progress. thirdPersonPitch then picks the arm pitch from
 * this cast snapshot and LeadMotion's charge.
 */
package com.example.cowboylasso.client;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;

/** Whether the holder's own lead from the hand on that arm is out, and how far its flight has gone. */
@Environment(EnvType.CLIENT)
public final class LeadCastMotion {
    /** Arm pitches in radians. */
    public static final float RAISED_PITCH = -1.2F;
    public static final float CAST_PITCH = 0.9F;

    private LeadCastMotion() {
    }

    public static Snapshot sample(class_1309 holder, class_1306 arm) {
        class_1268 hand = LeadMotion.handOn(holder, arm);
        List<ThrownLeadEntity> leads = holder.method_37908().method_8390(ThrownLeadEntity.class,
                holder.method_5829().method_1014(ThrownLeadEntity.MAX_RANGE + 2.0),
                lead -> lead.getOwnerId() == holder.method_5628() && lead.getHand() == hand);
        return leads.isEmpty() ? Snapshot.idle() : new Snapshot(true, leads.get(0).getFlightTicks() / (float) ThrownLeadEntity.MAX_FLIGHT_TICKS);
    }

    public static float thirdPersonPitch(LeadMotion.Snapshot motion, Snapshot cast) {
        // A lead that is out wins: progress 0.5 gives 0.9 × 0.5 = 0.45, falling to 0 at progress
        // 1; with no lead out, preparation 0.5 gives -0.6.
        return cast.active() ? CAST_PITCH * (1.0F - cast.progress()) : RAISED_PITCH * motion.preparation();
    }

    public record Snapshot(boolean active, float progress) {
        public static Snapshot idle() {
            return new Snapshot(false, 0.0F);
        }
    }
}
