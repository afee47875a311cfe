// Stand-in for Minecraft's ZombieEntity (Fabric intermediary names).
package net.minecraft;

public class class_1642 extends class_1588 {
}
