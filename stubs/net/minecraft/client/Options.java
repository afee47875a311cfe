// Stand-in for Minecraft's Options (Mojang names): hideGui is the F1 option.
package net.minecraft.client;

public class Options {
    public boolean hideGui;
}
