package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

// Stand-in for Fabric API's ServerTickEvents.
public final class ServerTickEvents {
    public static final Event<EndTick> END_SERVER_TICK = EventFactory.createArrayBacked(EndTick.class,
            listeners -> server -> Arrays.stream(listeners).forEach(listener -> listener.onEndTick(server)));

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
