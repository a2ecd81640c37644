/*
 * Server-driven projectile that flies from the owner's hand, tries to leash the first eligible
 * entity it touches, and otherwise flies back to the hand and disappears. launch captures the
 * owner, the exact stack instance and the slot, and derives origin and velocity from the charge.
 * Each server tick then checks that the source is still valid and the flight limit is not reached
 * before running the outbound or the return step. Outbound steps are clipped to two spheres, the
 * charged range around the launch point and MAX_RANGE around the current hand, and any clipping,
 * block hit, failed level check or failed attach switches to returning. Owner id, hand, flight
 * ticks, charge ticks and the returning flag are synced data, the source fields exist only on the
 * launching instance, and both NBT hooks are empty.
 */
package com.example.cowboylasso.entity;

import com.example.cowboylasso.LassoLeashRange;
import com.example.cowboylasso.LeadBallistics;

import net.minecraft.class_10584;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_9817;

public final class ThrownLeadEntity extends class_1297 {
    /**
     * A hold below this makes LeadThrowManager throw nothing, and launch raises any smaller charge
     * to it.
     */
    public static final int MIN_CHARGE_TICKS = 8;
    public static final int FULL_CHARGE_TICKS = 40;
    /**
     * Flight ticks count both phases; reaching this value discards the entity wherever it is.
     */
    public static final int MAX_FLIGHT_TICKS = 80;
    /**
     * Radius around the owner's current hand, applied whatever the charge.
     */
    public static final double MAX_RANGE = 25.0;
    /**
     * Subtracted from vertical velocity after each outbound tick that ends in free flight.
     */
    public static final double GRAVITY = 0.045;
    /**
     * Distance moved per returning tick, and also the distance at which the lead is discarded on
     * arrival.
     */
    public static final double RETURN_SPEED = 1.60;

    private static final class_2940<Integer> OWNER_ID =
            class_2945.method_12791(ThrownLeadEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> HAND =
            class_2945.method_12791(ThrownLeadEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> FLIGHT_TICKS =
            class_2945.method_12791(ThrownLeadEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> CHARGE_TICKS =
            class_2945.method_12791(ThrownLeadEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> RETURNING =
            class_2945.method_12791(ThrownLeadEntity.class, class_2943.field_13323);

    private final class_10584 interpolator = new class_10584(this, 1);
    /**
     * Set only by launch; hasValidSource fails while it is null, so an entity that was never
     * launched discards itself on its first server tick.
     */
    private class_3222 sourceOwner;
    private class_1799 sourceStack = class_1799.field_8037;
    private int sourceSlot;
    /**
     * Zero until launch; later the centre of the charged-range sphere.
     */
    private class_243 launchOrigin = class_243.field_1353;
    private class_243 launchVelocity = class_243.field_1353;

    public ThrownLeadEntity(class_1299<? extends ThrownLeadEntity> type, class_1937 level) {
        super(type, level);
        method_5875(true);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // CHARGE_TICKS starts at the minimum so getRangeLimit has a usable value before launch.
        builder.method_56912(OWNER_ID, -1)
                .method_56912(HAND, 0)
                .method_56912(FLIGHT_TICKS, 0)
                .method_56912(CHARGE_TICKS, MIN_CHARGE_TICKS)
                .method_56912(RETURNING, false);
    }

    public void launch(class_3222 owner, class_1268 hand, class_1799 stack, int slot, int chargeTicks) {
        sourceOwner = owner;
        sourceStack = stack;
        sourceSlot = slot;
        field_6011.method_12778(OWNER_ID, owner.method_5628());
        // Synced as 0 for field_5808 and 1 for any other hand; getHand decodes it the same way.
        field_6011.method_12778(HAND, hand == class_1268.field_5808 ? 0 : 1);
        // Clamped before launchVelocity reads it back through getChargeTicks, so the velocity
        // always uses at least MIN_CHARGE_TICKS.
        field_6011.method_12778(CHARGE_TICKS, Math.max(MIN_CHARGE_TICKS, chargeTicks));
        // The same point sets the start position and later centres the range sphere.
        launchOrigin = handPosition(owner, hand);
        launchVelocity = LeadBallistics.launchVelocity(
                owner.method_36454(),
                owner.method_36455(),
                getChargeTicks()
        );
        method_33574(launchOrigin);
        method_36456(owner.method_36454());
        method_36457(owner.method_36455());
        method_18799(launchVelocity);
    }

    public int getOwnerId() {
        return field_6011.method_12789(OWNER_ID);
    }

    public class_1657 getOwner() {
        class_1297 owner = method_37908().method_8469(getOwnerId());
        // Looked up by id in the current level, so the result is null when that entity is not
        // found or is not a player.
        return owner instanceof class_1657 player ? player : null;
    }

    public class_1268 getHand() {
        return field_6011.method_12789(HAND) == 0 ? class_1268.field_5808 : class_1268.field_5810;
    }

    public boolean isReturning() {
        return field_6011.method_12789(RETURNING);
    }

    public int getFlightTicks() {
        return field_6011.method_12789(FLIGHT_TICKS);
    }

    public int getChargeTicks() {
        return field_6011.method_12789(CHARGE_TICKS);
    }

    public double getRangeLimit() {
        return LeadBallistics.chargeRange(getChargeTicks());
    }

    public class_243 getLaunchOrigin() {
        return launchOrigin;
    }

    public class_243 getLaunchVelocity() {
        return launchVelocity;
    }

    public static class_243 handPosition(class_1657 owner, class_1268 hand) {
        // right is true when the arm comparison and the hand comparison agree, e.g. the off hand
        // of a player whose main arm is not field_6183.
        boolean right = (owner.method_6068() == class_1306.field_6183)
                == (hand == class_1268.field_5808);
        double yaw = Math.toRadians(owner.method_36454());
        double side = right ? 0.24 : -0.24;
        // The offset is 0.24 to the side, perpendicular to yaw, and 0.30 below the method_33571
        // point; at yaw 0 a right hand lands at x - 0.24 with z unchanged.
        return owner.method_33571().method_1031(-Math.cos(yaw) * side, -0.30, -Math.sin(yaw) * side);
    }

    public boolean hasValidSource() {
        // Checked by identity: the synced owner must still be the launching player, and the stack
        // in the synced hand must be the same instance in the same slot, so moving or switching
        // the stack ends the throw.
        return sourceOwner != null
                && !sourceOwner.method_31481()
                && sourceOwner.method_5805()
                && !sourceOwner.method_7325()
                && sourceOwner.method_37908() == method_37908()
                && getOwner() == sourceOwner
                && sourceOwner.method_5998(getHand()) == sourceStack
                && sourceOwner.method_31548().method_67532() == sourceSlot
                && sourceStack.method_31574(class_1802.field_8719)
                && !sourceStack.method_7960();
    }

    @Override
    public class_10584 method_66233() {
        return interpolator;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Clients only advance the interpolator; all flight logic and limits run on the server.
        if (method_37908().method_8608()) {
            interpolator.method_66271();
            return;
        }
        if (!hasValidSource() || getFlightTicks() >= MAX_FLIGHT_TICKS) {
            method_31472();
            return;
        }

        // Incremented before the phase step, so at most MAX_FLIGHT_TICKS steps run.
        field_6011.method_12778(FLIGHT_TICKS, getFlightTicks() + 1);
        if (isReturning()) {
            tickReturn();
        } else {
            tickOutbound();
        }
    }

    private void tickOutbound() {
        class_243 from = method_19538();
        class_243 movement = method_18798();
        class_243 intendedEnd = from.method_1019(movement);
        class_243 currentHand = handPosition(sourceOwner, getHand());
        // The step is cut short where it would leave either the charged range or the reach around the hand.
        double sourceFraction = LeadBallistics.segmentFractionInsideSphere(
                from, intendedEnd, launchOrigin, getRangeLimit());
        double ownerFraction = LeadBallistics.segmentFractionInsideSphere(
                from, intendedEnd, currentHand, MAX_RANGE);
        // A fraction of 1 keeps the whole step inside both spheres; e.g. 0.4 keeps 40 percent of
        // the step and then, unless an entity is hit, starts the return.
        double fraction = Math.min(sourceFraction, ownerFraction);
        // No room is left inside both spheres.
        if (fraction <= 0.0) {
            beginReturn();
            return;
        }

        class_243 limitedMovement = movement.method_1021(fraction);
        class_243 end = from.method_1019(limitedMovement);
        class_2338 endPos = class_2338.method_49638(end);
        // If the level check on the end block fails, the lead turns back before any ray cast.
        if (!method_37908().method_22340(endPos)) {
            beginReturn();
            return;
        }

        class_3965 blockHit = method_37908().method_17742(new class_3959(
                from,
                end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                this
        ));
        // The entity sweep ends at the block hit point, so entities behind the block are not
        // caught.
        class_243 collisionEnd = blockHit.method_17783() == class_239.class_240.field_1333
                ? end
                : blockHit.method_17784();
        // The search box is the current box stretched by the step and grown by 0.25; entities for
        // which method_5794 with the owner is true, and any failing the other checks, are
        // excluded.
        class_3966 entityHit = class_1675.method_37226(
                method_37908(),
                this,
                from,
                collisionEnd,
                method_5829().method_18804(limitedMovement).method_1014(0.25),
                target -> !target.method_5794(sourceOwner) && target.method_5805()
                        && !target.method_7325() && target.method_49108(),
                0.20F
        );
        if (entityHit != null) {
            method_33574(entityHit.method_17784());
            // A successful attach discards the lead; a failed one turns it back from the hit
            // point.
            if (tryAttach(entityHit.method_17782())) {
                method_31472();
            } else {
                beginReturn();
            }
            return;
        }

        method_33574(collisionEnd);
        // Gravity applies only when the full step was free, no block was hit, and the end lies
        // strictly inside both spheres within a small tolerance; otherwise returning starts at
        // once.
        if (blockHit.method_17783() == class_239.class_240.field_1333
                && fraction >= 1.0
                && collisionEnd.method_1025(launchOrigin) < getRangeLimit() * getRangeLimit() - 1.0e-9
                && collisionEnd.method_1025(currentHand)
                        < MAX_RANGE * MAX_RANGE - 1.0e-9) {
            method_18799(movement.method_1031(0.0, -GRAVITY, 0.0));
        } else {
            beginReturn();
        }
    }

    private boolean tryAttach(class_1297 target) {
        // Only method_9817 targets qualify, and only while the source is still intact.
        if (!hasValidSource() || !(target instanceof class_9817 leashable)) {
            return false;
        }
        // Rejects targets for which method_60954 is true, hits beyond the charged range plus a
        // tiny tolerance, and anything LassoLeashRange refuses for this hit point and hand
        // position.
        if (leashable.method_60954()
                || method_19538().method_1025(launchOrigin) > getRangeLimit() * getRangeLimit() + 1.0e-8
                || !LassoLeashRange.canBeCaught(
                target,
                leashable,
                sourceOwner,
                method_19538(),
                handPosition(sourceOwner, getHand())
        )) {
            return false;
        }
        leashable.method_60964(sourceOwner, true);
        // Success is confirmed by reading the holder back before anything is consumed.
        if (leashable.method_60952() != sourceOwner) {
            return false;
        }
        LassoLeashRange.markCatch(target, sourceOwner);
        // One item is taken from the captured stack, and only after the catch is confirmed.
        sourceStack.method_57008(1, sourceOwner);
        return true;
    }

    private void beginReturn() {
        field_6011.method_12778(RETURNING, true);
        // Velocity is zeroed; tickReturn sets its own each tick.
        method_18799(class_243.field_1353);
    }

    private void tickReturn() {
        class_243 target = handPosition(sourceOwner, getHand());
        class_243 delta = target.method_1020(method_19538());
        // Within one step of the hand the lead is discarded instead of overshooting; e.g. 1.2
        // blocks away ends the flight, while 3.0 away moves it 1.6 closer.
        if (delta.method_1033() <= RETURN_SPEED) {
            method_31472();
            return;
        }

        // The direction is recomputed every tick toward the hand's current position, so the lead
        // follows a moving owner.
        class_243 movement = delta.method_1029().method_1021(RETURN_SPEED);
        method_18799(movement);
        method_33574(method_19538().method_1019(movement));
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        // Every damage attempt is refused.
        return false;
    }
}
