package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's Entity.
public abstract class class_1297 {
    static int lastId;
    protected final class_2945 field_6011 = new class_2945();
    final class_1299<?> type;
    final class_1937 world;
    final int id = ++lastId;
    final UUID uuid = UUID.randomUUID();
    class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    float yaw, pitch;
    boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(new class_2945.class_9222(field_6011));
    }

    protected void method_5693(class_2945.class_9222 builder) { }
    protected void method_5749(class_2487 nbt) { }
    protected void method_5652(class_2487 nbt) { }
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public boolean method_31481() { return removed; }
    /**
     * Only sets the flag: the entity stays in its world's list, whereas the game also takes a
     * removed entity out of its world.
     */
    public void method_31472() { removed = true; }
    public boolean method_5805() { return !removed; }
    public boolean method_7325() { return false; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public class_243 method_33571() { return pos.method_1031(0.0, type.height() * 0.85, 0.0); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    /**
     * Ignores the flag, which the game keeps in the entity's tracked data.
     */
    public void method_5875(boolean noGravity) { }
    public boolean method_49108() { return false; }
    public boolean method_5794(class_1297 other) { return other == this; }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(pos.method_1025(other.pos)); }
    public class_10584 method_66233() { return null; }

    public void method_5773() {
        if (world instanceof class_3218 serverWorld && this instanceof class_9817) {
            class_9817.method_60965(serverWorld, this);
        }
    }

    public class_238 method_5829() {
        class_243 half = new class_243(type.width() / 2.0, 0.0, type.width() / 2.0);
        return new class_238(pos.method_1020(half), pos.method_1019(half).method_1031(0.0, type.height(), 0.0));
    }
}
