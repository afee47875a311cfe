// Stand-in for Minecraft's SkeletonEntity (Fabric intermediary names).
package net.minecraft;

public class class_1613 extends class_1588 {
}
