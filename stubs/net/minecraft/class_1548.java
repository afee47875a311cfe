// Stand-in for Minecraft's CreeperEntity (Fabric intermediary names).
package net.minecraft;

public class class_1548 extends class_1588 {
}
