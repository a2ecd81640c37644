package net.minecraft;

import java.util.HashMap;

// Stand-in for Minecraft's DataTracker.
public class class_2945 {
    final HashMap<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Owner and handler are ignored here; Minecraft numbers keys per owner class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) { return new class_2940<>(); }
    @SuppressWarnings("unchecked") public <T> T method_12789(class_2940<T> key) { return (T) values.get(key); }
    public <T> void method_12778(class_2940<T> key, T value) { values.put(key, value); }

    public record class_9222(class_2945 tracker) {
        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            tracker.method_12778(key, value);
            return this;
        }
    }
}
