// Stand-in for Minecraft's HostileEntity (Fabric intermediary names).
package net.minecraft;

public class class_1588 extends class_1297 {
}
