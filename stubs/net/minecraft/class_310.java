// Stand-in for Minecraft's MinecraftClient (Fabric intermediary names): the client the HUD reads.
package net.minecraft;

public class class_310 {

    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329();
    public int fps = 60;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public int method_47599() {
        return fps;
    }
}
