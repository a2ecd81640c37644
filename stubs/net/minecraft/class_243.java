package net.minecraft;

// Stand-in for Minecraft's Vec3d.
public class class_243 implements class_2374 {
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1019(v.method_1021(-1.0)); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
    public class_243 method_1029() { return method_1033() < 1.0E-5 ? field_1353 : method_1021(1.0 / method_1033()); }
    public double method_1033() { return Math.sqrt(method_1025(field_1353)); }

    public double method_1025(class_243 v) {
        double x = field_1352 - v.field_1352, y = field_1351 - v.field_1351, z = field_1350 - v.field_1350;
        return x * x + y * y + z * z;
    }
}
