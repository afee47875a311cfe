// Stand-in for Minecraft's Screen (Mojang names).
package net.minecraft.client.gui.screens;

public class Screen {
}
