/*
 * Registers the thrown lead's entity type when the class loads, then hooks three events on
 * initialization. Using a lead starts the game's item use on that hand and, on the server only,
 * passes the player and hand to LeadThrowManager.begin. Each end of a server tick runs
 * LeadThrowManager.tick, and a stopped server runs LeadThrowManager.clear.
 */
package com.example.cowboylasso;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Registers the thrown lead and joins LeadThrowManager to the game; release comes through LivingEntityMixin. */
public final class CowboyLasso implements ModInitializer {
    private static final class_5321<class_1299<?>> THROWN_LEAD_KEY =
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("cowboylasso", "thrown_lead"));
    /**
     * Registered when the class initializes, so before onInitialize runs; the one key names the
     * registry entry and is also given to the builder's build.
     */
    public static final class_1299<ThrownLeadEntity> THROWN_LEAD = class_2378.method_39197(class_7923.field_41177, THROWN_LEAD_KEY,
            class_1299.class_1300.<ThrownLeadEntity>method_5903(ThrownLeadEntity::new, class_1311.field_17715)
                    .method_17687(0.25F, 0.25F)
                    .method_5905(THROWN_LEAD_KEY));

    @Override
    public void onInitialize() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Other stacks get PASS, which leaves the use to other listeners and to the game.
            if (!player.method_5998(hand).method_31574(class_1802.field_8719)) {
                return class_1269.field_5811;
            }
            // Using the hand makes the game count the use ticks that a charge is measured in.
            player.method_6019(hand);
            // Both sides run the line above, so the client's use ticks drive LeadMotion; only a
            // server player starts a throw.
            if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
                LeadThrowManager.begin(serverPlayer, hand);
            }
            return class_1269.field_21466;
        });
        ServerTickEvents.END_SERVER_TICK.register(LeadThrowManager::tick);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> LeadThrowManager.clear());
    }
}
