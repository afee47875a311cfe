// Stand-in for Minecraft's StrayEntity, a hostile that is no skeleton here (Fabric intermediary names).
package net.minecraft;

public class class_1627 extends class_1588 {
}
