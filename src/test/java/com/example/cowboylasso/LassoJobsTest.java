package com.example.cowboylasso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.ExampleHost;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;

/** The jobs, played through the example host, which joins the mod to the game as fabric.mod.json says. */
class LassoJobsTest {
    ExampleHost host;

    String fresh(String... commands) {
        host = new ExampleHost();
        return play(commands);
    }

    String play(String... commands) {
        String out = "";
        for (String command : commands) {
            out = host.run(command);
        }
        return out;
    }

    ThrownLeadEntity lead() {
        return LeadThrowManager.getActive(host.player);
    }

    /** Flies the lead until it is gone, and returns how far it got from the launch point. */
    double flight() {
        double reach = 0.0;
        for (ThrownLeadEntity lead; (lead = lead()) != null; play("tick 1")) {
            reach = Math.max(reach, Math.sqrt(lead.method_19538().method_1025(lead.getLaunchOrigin())));
        }
        return reach;
    }

    @Test
    void releaseThrowsFromTheHandAlongTheAimFasterAndFartherAfterALongerChargeButNotBeforeTheMinimum() {
        assertTrue(!fresh("lead 3", "use", "tick 7", "release", "tick 1").contains("thrown"));
        assertTrue(fresh("lead 3", "use", "tick 8", "release").contains("thrown lead at (-0.24 1.23 0) outbound"));
        assertTrue(play("tick 1").contains("thrown lead at (-0.24 1.23 0.9) outbound"));
        assertEquals(LeadBallistics.MIN_RANGE, flight(), 1e-6);
        assertTrue(fresh("lead 3", "use", "tick 60", "release", "tick 1").contains("thrown lead at (-0.24 1.23 2.2) outbound"));
    }

    @Test
    void leadTurnsBackAtAWallAndUnloadedGroundAndFliesBackWithoutUsingALead() {
        fresh("lead 3", "block -1 0 4", "block -1 1 4", "use", "tick 8", "release");
        assertEquals(4.0, flight(), 0.1);
        fresh("lead 3", "use", "tick 40", "release", "use", "tick 9", "release");
        assertEquals(1, play("tick 1").split("thrown lead").length - 1); // one lead at a time
        assertTrue(flight() < 24.0 && play("tick 1").endsWith("player holds 3 leads, using one for 0 ticks\n"));
    }

    @Test
    void chargeAndFlightEndOnSlotOrHandChangeDeathSpectatingLeavingAndServerStop() {
        for (String end : new String[] {"slot 1", "swap", "kill", "spectator", "leave", "stop"}) {
            assertTrue(!fresh("lead 3", "use", "tick 20", end, "tick 1", "release").contains("thrown") && lead() == null, end);
            fresh("lead 3", "use", "tick 20", "release", end, "tick 1");
            assertNull(lead(), end);
        }
    }

    @Test
    void throwCatchesOnlyAFreeLeashableMobInRangeAndUsesOneLead() {
        assertTrue(fresh("lead 3", "mob 0 0 6", "use", "tick 20", "release", "tick 10").endsWith("to the player\nplayer holds 2 leads, using one for 0 ticks\n"));
        for (String mob : new String[] {"mob 0 0 6 leashed", "mob 0 0 6 wild", "mob 0 0 22"}) {
            fresh("lead 3", "aim 0 -5", mob, "use", "tick 40", "release");
            assertTrue(flight() > 5.0 && play("tick 1").endsWith(" leashed to " + (mob.endsWith("leashed") ? "a post" : "nothing") + "\nplayer holds 3 leads, using one for 0 ticks\n"), mob);
        }
    }

    @Test
    void lassoedLeashHoldsOutToTheLassoRangeUntilAPlainLeashHoldsIt() {
        fresh("lead 3", "mob 0 0 12", "use", "tick 30", "release", "tick 20", "move 0 0 19");
        assertTrue(play("tick 1").contains("to the player"));
        assertTrue(play("move 0 0 21", "tick 1").contains("to nothing"));
        fresh("lead 3", "mob 0 0 12", "use", "tick 30", "release", "tick 20", "move 0 0 5", "tick 1");
        assertTrue(play("move 0 0 12", "tick 1").contains("to nothing"));
    }

    @Test
    void heldLeadIsDrawnByItsRendererInEveryContextAndOtherStacksByTheFallback() {
        fresh("lead 1", "swap", "lead 1");
        for (String context : "none gui ground fixed head first_person_left_hand first_person_right_hand third_person_left_hand".split(" ")) {
            assertTrue(play("render " + context).contains("drew 34 vertices"), context);
        }
        assertTrue(play("render gui").startsWith("rotation (15 -25 -8) translation (0 -0.08 0) scale (1.05 1.05 1.05) glint false\n"));
        assertTrue(play("slot 1", "render gui").startsWith("rotation (0 0 0) translation (0 0 0) scale (1 1 1) glint false\nno special model"));
    }

    @Test
    void chargeAndCastPitchTheThirdPersonArmAndReshapeTheLoop() {
        assertTrue(fresh("lead 3", "render third_person_right_hand").startsWith("rotation (90 0 0) translation (0 0 0) scale (1 1 1) glint false\ndrew 34 vertices from (0.16"));
        assertTrue(play("use", "tick 20", "render third_person_right_hand").startsWith("rotation (55.62 0 0) translation (0 0 0) scale (1 1 1) glint false\ndrew 34 vertices from (0.03"));
        assertTrue(play("release", "tick 1", "render third_person_right_hand").startsWith("rotation (140.92 0 0) translation (0 0 0) scale (1 1 1) glint false\ndrew 0 vertices"));
        assertTrue(EntityRendererRegistry.get(CowboyLasso.THROWN_LEAD).create(null) instanceof class_953 && lead().method_7495().method_7960() == false);
    }
}
