package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Stand-in for Fabric API's Event: the invoker hands each call on to the listeners registered so far.
public class Event<T> {
    final List<T> listeners = new ArrayList<>();
    final T invoker;

    public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

    public final T invoker() { return invoker; }
    public void register(T listener) { listeners.add(listener); }
}
