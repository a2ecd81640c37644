/*
 * Tracks, per player UUID, one pending charge and at most one flying thrown lead. begin records
 * the hand, the exact stack instance, the selected slot and the level when use starts. release
 * takes that record out, and only if it still matches the player and the hold reached
 * MIN_CHARGE_TICKS does it spawn a ThrownLeadEntity and register it as active. getActive prunes
 * removed leads when read, tick purges stale charges and discards leads whose owner or source no
 * longer matches, and clear empties both maps, which are static and shared by all calls.
 */
package com.example.cowboylasso;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class LeadThrowManager {
    /**
     * An entry is removed on release or when tick finds it no longer valid.
     */
    private static final Map<UUID, Charge> CHARGES = new HashMap<>();
    /**
     * Holds one lead per player; an entry stays until getActive or tick sees the entity removed.
     */
    private static final Map<UUID, ThrownLeadEntity> ACTIVE = new HashMap<>();

    private LeadThrowManager() {
    }

    public static void begin(class_3222 player, class_1268 hand) {
        // A player with a lead still in flight cannot start another charge.
        if (getActive(player) != null) {
            return;
        }
        Charge previous = CHARGES.get(player.method_5667());
        // Calling again with the same hand while the old charge still matches keeps the original
        // record; a different hand or an invalid charge is overwritten.
        if (previous != null && previous.valid(player) && previous.hand == hand) {
            return;
        }
        CHARGES.put(player.method_5667(), new Charge(
                player,
                hand,
                player.method_5998(hand),
                player.method_31548().method_67532(),
                player.method_51469()
        ));
    }

    public static void release(class_3222 player) {
        Charge charge = CHARGES.remove(player.method_5667());
        // The charge is removed from the map first, so a failed release still clears it; a hold
        // shorter than MIN_CHARGE_TICKS (e.g. 7 ticks against 8) throws nothing.
        if (charge == null || !charge.valid(player) || getActive(player) != null
                || player.method_6048() < ThrownLeadEntity.MIN_CHARGE_TICKS) {
            return;
        }

        ThrownLeadEntity lead = new ThrownLeadEntity(CowboyLasso.THROWN_LEAD, player.method_37908());
        lead.launch(
                player,
                charge.hand,
                charge.stack,
                charge.slot,
                player.method_6048()
        );
        // The lead is registered only if the level accepted the spawn; otherwise getActive stays
        // null and a new charge can begin.
        if (player.method_37908().method_8649(lead)) {
            ACTIVE.put(player.method_5667(), lead);
        }
    }

    public static ThrownLeadEntity getActive(class_1657 player) {
        // Calls from a client-side level always get null; the maps are only filled from begin and
        // release.
        if (player.method_37908().method_8608()) {
            return null;
        }
        ThrownLeadEntity lead = ACTIVE.get(player.method_5667());
        if (lead != null && lead.method_31481()) {
            ACTIVE.remove(player.method_5667());
            return null;
        }
        return lead;
    }

    public static void tick(MinecraftServer server) {
        CHARGES.entrySet().removeIf(entry -> {
            Charge charge = entry.getValue();
            // The identity comparison drops a charge when the player instance found for that UUID
            // differs from the recorded owner or is absent.
            return server.method_3760().method_14602(entry.getKey()) != charge.owner
                    || !charge.valid(charge.owner);
        });
        ACTIVE.entrySet().removeIf(entry -> {
            ThrownLeadEntity lead = entry.getValue();
            // A lead that is still alive is discarded when its owner instance no longer matches or
            // its source check fails; the entry is dropped once the lead reports method_31481.
            if (!lead.method_31481()
                    && (server.method_3760().method_14602(entry.getKey()) != lead.getOwner()
                    || !lead.hasValidSource())) {
                lead.method_31472();
            }
            return lead.method_31481();
        });
    }

    public static void clear() {
        CHARGES.clear();
        ACTIVE.clear();
    }

    private record Charge(
            class_3222 owner,
            class_1268 hand,
            class_1799 stack,
            int slot,
            class_3218 level
    ) {
        /**
         * Every check is by identity: the same player object and level, the same hand still in
         * use, the very stack captured at begin still held and being used, and the same selected
         * slot, so moving or swapping the stack invalidates the charge.
         */
        boolean valid(class_3222 player) {
            return player == owner
                    && player.method_5805()
                    && !player.method_7325()
                    && !player.method_31481()
                    && player.method_37908() == level
                    && player.method_6115()
                    && player.method_6058() == hand
                    && player.method_6030() == stack
                    && player.method_5998(hand) == stack
                    && stack.method_31574(class_1802.field_8719)
                    && !stack.method_7960()
                    && player.method_31548().method_67532() == slot;
        }
    }
}
