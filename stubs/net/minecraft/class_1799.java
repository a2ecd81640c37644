package net.minecraft;

// Stand-in for Minecraft's ItemStack.
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1935 item;
    int count;

    public class_1799(class_1935 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item.method_8389() == item; }
    /**
     * Always false; the game gives enchanted stacks a glint.
     */
    public boolean method_7958() { return false; }
    public void method_57008(int amount, class_1309 entity) { count -= amount; } // no creative mode here
}
