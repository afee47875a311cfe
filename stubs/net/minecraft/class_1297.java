// Stand-in for Minecraft's Entity (Fabric intermediary names).
package net.minecraft;

import java.util.UUID;

import standin.Thing;

public class class_1297 extends Thing {

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public UUID method_5667() {
        return uuid;
    }
}
