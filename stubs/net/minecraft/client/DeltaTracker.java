// Stand-in for Minecraft's DeltaTracker (Mojang names); the HUD layer does not read it.
package net.minecraft.client;

public class DeltaTracker {
}
