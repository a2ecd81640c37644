/*
 * Builds one dynamic test for each line of jobs.txt that does not start with #. The part before
 * the first " | " is split on "; " into commands that run in order. Each later part is text that
 * the last command's output must contain, or must not contain when it starts with !.
 */
package com.example.cowboylasso;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.ExampleHost;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/** Plays each line of jobs.txt on the example host, which joins the mod to the game as fabric.mod.json says. */
class LassoJobsTest {
    @TestFactory
    Stream<DynamicTest> jobs() throws IOException {
        return new String(getClass().getResourceAsStream("/jobs.txt").readAllBytes()).lines().filter(line -> !line.startsWith("#"))
                .map(line -> DynamicTest.dynamicTest(line, () -> {
                    // A new host per line gives a new world and player, but its static block, and
                    // with it onInitialize, runs once for all lines.
                    ExampleHost host = new ExampleHost();
                    String[] part = line.split(" \\| ");
                    String out = "";
                    for (String command : part[0].split("; ")) {
                        out = host.run(command);
                    }
                    for (String check : Arrays.copyOfRange(part, 1, part.length)) {
                        assertEquals(!check.startsWith("!"), out.contains(check.substring(check.startsWith("!") ? 1 : 0)), out);
                    }
                }));
    }
}
