package net.minecraft;

import com.example.cowboylasso.LassoLeashRange;
import com.example.cowboylasso.LeadThrowManager;
import com.example.cowboylasso.entity.ThrownLeadEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;

/**
 * The example host plays the game: a server with one world and a player at the origin, run by commands
 * from standard input. It starts the main entrypoint in fabric.mod.json as Fabric Loader does and fires
 * Fabric API's events; as it applies no mixin, it calls what the mod's mixins call where they inject.
 */
public final class ExampleHost {
    static {
        Scanner modJson = new Scanner(ExampleHost.class.getResourceAsStream("/fabric.mod.json"));
        // Takes only the first string in the main list, whereas Fabric Loader starts every main
        // entrypoint listed.
        modJson.findWithinHorizon("\"main\": \\[\"(.+?)\"", 0);
        try {
            ((ModInitializer) Class.forName(modJson.match().group(1)).getConstructor().newInstance()).onInitialize();
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3222 player = new class_3222(new class_3218(24));
    final class_1799[] stacks = player.inventory.stacks;
    final List<Mob> mobs = new ArrayList<>();

    public ExampleHost() {
        player.world.method_8649(player);
        server.method_3760().players.add(player);
    }

    public static void main(String[] args) {
        ExampleHost host = new ExampleHost();
        Scanner input = new Scanner(System.in);
        for (String line = ""; !line.equals("stop") && input.hasNextLine(); ) {
            line = input.nextLine().trim();
            System.out.print(host.run(line));
        }
    }

    public String run(String command) {
        String[] word = (command + " 0 0 0").split(" ");
        int n = word[1].matches("-?\\d+") ? Integer.parseInt(word[1]) : 0;
        class_243 at = new class_243(n, Integer.parseInt(word[2]), Integer.parseInt(word[3]));
        class_3218 world = player.method_51469();
        String out = "";
        switch (word[0]) {
            case "lead" -> stacks[player.inventory.selectedSlot] = new class_1799(class_1802.field_8719, n);
            case "slot" -> player.inventory.selectedSlot = n;
            case "swap" -> {
                class_1799 main = stacks[player.inventory.selectedSlot];
                stacks[player.inventory.selectedSlot] = stacks[class_1661.field_30639];
                stacks[class_1661.field_30639] = main;
            }
            case "aim" -> {
                player.yaw = n;
                player.pitch = (float) at.field_1351;
            }
            case "mob" -> {
                Mob mob = new Mob(world, !command.endsWith("wild"));
                mob.pos = at;
                mob.leashHolder = command.endsWith("leashed") ? new Mob(world, true) : null;
                world.method_8649(mob);
                mobs.add(mob);
            }
            case "move" -> mobs.get(mobs.size() - 1).pos = at;
            case "block" -> world.solidBlocks.add(new class_238(at, at.method_1031(1.0, 1.0, 1.0)));
            case "use" -> UseItemCallback.EVENT.invoker().interact(player, world, command.endsWith("off") ? class_1268.field_5810 : class_1268.field_5808);
            case "release" -> {
                LeadThrowManager.release(player); // LivingEntityMixin, at the head of stopUsingItem
                player.method_6075();
            }
            case "tick" -> {
                for (int tick = 0; tick < n; tick++) {
                    world.tick();
                    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
                }
            }
            case "kill" -> player.health = 0.0F;
            case "spectator" -> player.spectator = true;
            case "leave" -> {
                server.method_3760().players.remove(player);
                player.method_31472();
            }
            case "stop" -> ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
            default -> out = "unknown command\n";
        }
        return out + state();
    }

    String state() {
        String out = "";
        for (class_1297 entity : player.world.entities) {
            if (entity instanceof ThrownLeadEntity lead && !entity.removed) {
                class_243 at = entity.pos.method_1021(100.0);
                out += "thrown lead at " + Math.round(at.field_1352) / 100.0 + " " + Math.round(at.field_1351) / 100.0 + " "
                        + Math.round(at.field_1350) / 100.0 + (lead.isReturning() ? " returning\n" : " outbound\n");
            }
        }
        for (Mob mob : mobs) {
            out += "mob " + mob.id + " leashed to " + (mob.leashHolder == player ? "the player\n" : mob.leashHolder == null ? "nothing\n" : "a post\n");
        }
        int leads = 0;
        for (class_1799 stack : stacks) {
            leads += stack.method_31574(class_1802.field_8719) ? stack.count : 0;
        }
        return out + "player holds " + leads + " leads, using one for " + player.method_6048() + " ticks\n";
    }

    /** A mob, leashable or not, whose tick calls what LeashableMixin injects at the head of tickLeash. */
    static class Mob extends class_1308 {
        final boolean leashable;

        Mob(class_3218 world, boolean leashable) {
            super(new class_1299<>(0.9F, 1.4F), world);
            this.leashable = leashable;
        }

        public boolean method_5931() {
            return leashable;
        }

        /**
         * While the lasso holds the mob, this skips its whole tick, not just the leash tick that
         * LeashableMixin cancels in the game.
         */
        public void method_5773() {
            if (!LassoLeashRange.holdsLongLeash(this)) {
                super.method_5773();
            }
        }
    }
}
