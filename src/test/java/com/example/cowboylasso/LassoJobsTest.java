package com.example.cowboylasso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.cowboylasso.entity.ThrownLeadEntity;

import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.ExampleHost;
import net.minecraft.class_1802;
import net.minecraft.class_953;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

/** Plays each line of jobs.txt through the example host, which joins the mod to the game as fabric.mod.json says. */
class LassoJobsTest {
    @TestFactory
    Stream<DynamicTest> jobs() throws IOException {
        return new String(getClass().getResourceAsStream("/jobs.txt").readAllBytes()).lines().filter(line -> line.contains(" | "))
                .map(line -> DynamicTest.dynamicTest(line, () -> {
                    ExampleHost host = new ExampleHost();
                    String[] part = line.split(" \\| ");
                    String out = "";
                    for (String command : part[0].split("; ")) {
                        out = host.run(command);
                    }
                    for (String check : Arrays.copyOfRange(part, 1, part.length)) {
                        assertEquals(!check.startsWith("!"), out.contains(check.substring(check.startsWith("!") ? 1 : 0).replace("\\n", "\n")), out);
                    }
                }));
    }

    @Test
    void thrownLeadHasAClientRendererAndShowsAsALead() {
        new ExampleHost();
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(CowboyLasso.THROWN_LEAD).create(null));
        assertTrue(new ThrownLeadEntity(CowboyLasso.THROWN_LEAD, null).method_7495().method_31574(class_1802.field_8719));
    }
}
