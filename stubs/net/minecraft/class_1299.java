package net.minecraft;

// Stand-in for Minecraft's EntityType and its Builder: a type keeps only its size.
public record class_1299<T extends class_1297>(float width, float height) {
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        float width, height;

        /**
         * Drops the factory, which the game's builder keeps for creating entities.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(); }
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(width, height); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }
}
