// Stand-in for Minecraft's ZombifiedPiglinEntity, a zombie (Fabric intermediary names).
package net.minecraft;

public class class_1590 extends class_1642 {
}
