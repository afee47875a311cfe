// Stand-in for Minecraft's EndermanEntity (Fabric intermediary names).
package net.minecraft;

public class class_1560 extends class_1588 {
}
