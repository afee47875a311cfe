// Stand-in for Minecraft's GameOptions (Fabric intermediary names): field_1842 is the hide-GUI option (F1).
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
