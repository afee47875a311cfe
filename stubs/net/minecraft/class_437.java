// Stand-in for Minecraft's Screen (Fabric intermediary names).
package net.minecraft;

public class class_437 {
}
