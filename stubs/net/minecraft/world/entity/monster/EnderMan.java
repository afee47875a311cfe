// Stand-in for Minecraft's EnderMan (Mojang names).
package net.minecraft.world.entity.monster;

public class EnderMan extends Monster {
}
