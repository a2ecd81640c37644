package com.example.cowboylasso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.cowboylasso.client.LeadItemModel;
import com.example.cowboylasso.entity.ThrownLeadEntity;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.ExampleHost;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_804;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;

/** Every job, driven through the example host as a player would, with the mod joined as fabric.mod.json joins it. */
class LassoJobsTest {
    private ExampleHost host = new ExampleHost();

    private String play(String... commands) {
        String out = "";
        for (String command : commands) {
            out = host.run(command);
        }
        return out;
    }

    private ThrownLeadEntity lead() {
        return LeadThrowManager.getActive(host.player);
    }

    /** Ticks until the lead is gone and returns the farthest it got from the launch point. */
    private double flight() {
        double reach = 0.0;
        for (int tick = 0; lead() != null && tick < ThrownLeadEntity.MAX_FLIGHT_TICKS; tick++) {
            reach = Math.max(reach, lead().method_19538().method_1022(lead().getLaunchOrigin()));
            play("tick 1");
        }
        return reach;
    }

    @Test
    void longerChargeThrowsFasterAndFartherFromTheHand() {
        play("lead 3", "use", "tick 8", "release");
        ThrownLeadEntity quick = lead();
        host = new ExampleHost();
        play("lead 3", "use", "tick 60", "release");
        assertEquals(0.0, lead().method_19538().method_1022(ThrownLeadEntity.handPosition(host.player, net.minecraft.class_1268.field_5808)), 1e-9);
        assertEquals(LeadBallistics.MIN_SPEED, quick.getLaunchVelocity().field_1350, 1e-9);
        assertEquals(LeadBallistics.FULL_SPEED, lead().getLaunchVelocity().field_1350, 1e-9);
        assertEquals(ThrownLeadEntity.MAX_RANGE, lead().getRangeLimit(), 1e-9);
        assertTrue(quick.getRangeLimit() < lead().getRangeLimit());
    }

    @Test
    void earlyReleaseThrowsNothingAndUsesTheChargeUp() {
        play("lead 3", "use", "tick 7", "release");
        host.player.method_6019(net.minecraft.class_1268.field_5808);
        play("tick 20", "release");
        assertNull(lead());
    }

    @Test
    void leadTurnsBackAtItsRangeAWallAndUnloadedGroundThenReturnsWithoutUsingALead() {
        play("lead 3", "use", "tick 8", "release");
        assertEquals(LeadBallistics.MIN_RANGE, flight(), 1e-6);
        play("block -1 0 4", "block -1 1 4", "use", "tick 8", "release");
        assertEquals(4.0, flight(), 0.1);
        host = new ExampleHost();
        play("lead 3", "use", "tick 40", "release");
        double reach = flight();
        assertTrue(reach > 20.0 && reach < 24.0, "turned back at " + reach);
        assertTrue(play("tick 1").contains("player holds 3 leads"));
    }

    @Test
    void noSecondChargeWhileTheLeadFlies() {
        play("lead 3", "use", "tick 40", "release");
        ThrownLeadEntity first = lead();
        assertEquals(1, play("use", "tick 8", "release").split("thrown lead").length - 1);
        assertEquals(first, lead());
    }

    @Test
    void chargeAndFlightEndOnSlotOrHandChangeDeathSpectatingLeavingAndServerStop() {
        for (String end : new String[] {"slot 1", "swap", "kill", "spectator", "leave", "stop"}) {
            host = new ExampleHost();
            play("lead 3", "use", "tick 20", end, "tick 1", "release");
            assertNull(lead(), end);
            host = new ExampleHost();
            play("lead 3", "use", "tick 20", "release", end, "tick 1");
            assertNull(lead(), end);
        }
    }

    @Test
    void segmentClippingAndChargeCurve() {
        class_243 center = class_243.field_1353;
        assertEquals(0.4, LeadBallistics.segmentFractionInsideSphere(new class_243(3.8, 0, 0), new class_243(6.8, 0, 0), center, 5), 1e-9);
        assertEquals(1.0, LeadBallistics.segmentFractionInsideSphere(new class_243(9, 0, 0), new class_243(1, 0, 0), center, 5));
        assertEquals(0.0, LeadBallistics.segmentFractionInsideSphere(new class_243(5, 0, 0), new class_243(9, 0, 0), center, 5));
        assertEquals(LeadBallistics.MIN_RANGE, LeadBallistics.chargeRange(1));
        assertEquals(-LeadBallistics.MIN_SPEED, LeadBallistics.launchVelocity(90, 0, 3).field_1352, 1e-9);
    }

    @Test
    void throwCatchesALeashableMobInRangeAndUsesOneLead() {
        String out = play("lead 3", "mob 0 0 6", "use", "tick 20", "release", "tick 10");
        assertTrue(out.contains("leashed to the player") && out.contains("holds 2 leads") && lead() == null, out);
    }

    @Test
    void leashedWildAndFarMobsAreNotCaught() {
        for (String mob : new String[] {"mob 0 0 6 leashed", "mob 0 0 6 wild", "mob 0 0 22"}) {
            host = new ExampleHost();
            String out = play("lead 3", "aim 0 -5", mob, "use", "tick 40", "release", "tick 40");
            assertTrue(out.contains("holds 3 leads") && !out.contains("the player"), out);
        }
    }

    @Test
    void lassoedLeashHoldsToTheLassoRangeAndNoFarther() {
        play("lead 3", "mob 0 0 12", "use", "tick 30", "release", "tick 20");
        assertTrue(play("tick 1").contains("leashed to the player"));
        host.mobs.get(0).method_33574(new class_243(0, 0, 19));
        assertTrue(play("tick 1").contains("leashed to the player"));
        host.mobs.get(0).method_33574(new class_243(0, 0, 21));
        assertTrue(play("tick 1").contains("leashed to nothing"));
        play("lead 3", "mob 0 0 12", "use", "tick 30", "release", "tick 20");
        host.mobs.get(1).method_33574(new class_243(0, 0, 5));
        play("tick 1");
        host.mobs.get(1).method_33574(new class_243(0, 0, 12));
        assertTrue(play("tick 1").contains("mob " + host.mobs.get(1).method_5628() + " leashed to nothing"));
    }

    @Test
    void heldLeadIsDrawnWithEachContextsTransformAndOtherStacksByTheFallback() {
        Map<String, class_804> transforms = Map.of("none", class_804.field_4284, "gui", LeadItemModel.GUI_TRANSFORM,
                "ground", LeadItemModel.GROUND_TRANSFORM, "fixed", LeadItemModel.FIXED_TRANSFORM, "head", LeadItemModel.HEAD_TRANSFORM,
                "first_person_left_hand", LeadItemModel.FIRST_PERSON_TRANSFORM, "first_person_right_hand", LeadItemModel.FIRST_PERSON_TRANSFORM,
                "third_person_left_hand", LeadItemModel.THIRD_PERSON_TRANSFORM, "third_person_right_hand", LeadItemModel.THIRD_PERSON_TRANSFORM);
        play("lead 1", "swap", "lead 1");
        transforms.forEach((context, transform) -> assertTrue(play("render " + context)
                .startsWith(ExampleHost.describe(transform) + " glint false\ndrew 34 vertices"), context));
        assertTrue(play("slot 1", "render gui").startsWith(ExampleHost.describe(class_804.field_4284) + " glint false\nno special model"));
    }

    @Test
    void chargeAndCastPitchTheThirdPersonArmAndReshapeTheLoop() {
        String rest = play("lead 3", "render third_person_right_hand");
        String charging = play("use", "tick 20", "render third_person_right_hand");
        String cast = play("release", "tick 1", "render third_person_right_hand");
        assertTrue(rest.startsWith(ExampleHost.describe(LeadItemModel.THIRD_PERSON_TRANSFORM)));
        assertTrue(pitch(charging) < 90.0F && pitch(cast) > 90.0F);
        assertNotEquals(loop(rest), loop(charging));
        assertEquals("drew 0 vertices", loop(cast));
    }

    private static float pitch(String render) {
        Matcher matcher = Pattern.compile("rotation \\((\\S+)").matcher(render);
        return matcher.find() ? Float.parseFloat(matcher.group(1)) : Float.NaN;
    }

    private static String loop(String render) {
        return render.lines().filter(line -> line.startsWith("drew")).findFirst().orElse("");
    }

    @Test
    void thrownLeadHasAClientRendererThatDrawsALead() {
        play("lead 3", "use", "tick 20", "release");
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(CowboyLasso.THROWN_LEAD).create(null));
        assertTrue(lead().method_7495().method_31574(class_1802.field_8719));
    }
}
