// Stand-in for Minecraft's SpiderEntity (Fabric intermediary names).
package net.minecraft;

public class class_1628 extends class_1588 {
}
