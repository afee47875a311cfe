// Stand-in for Minecraft's ClientPlayerEntity (Fabric intermediary names).
package net.minecraft;

public class class_746 extends class_1297 {

    /**
     * Ignores tickDelta, which the game interpolates.
     */
    public class_243 method_5828(float tickDelta) {
        return new class_243(lookX, lookY, lookZ);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
