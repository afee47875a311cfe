// Stand-in for Minecraft's RenderTickCounter (Fabric intermediary names); the HUD does not read it.
package net.minecraft;

public class class_9779 {
}
