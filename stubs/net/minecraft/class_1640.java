// Stand-in for Minecraft's WitchEntity (Fabric intermediary names).
package net.minecraft;

public class class_1640 extends class_1588 {
}
