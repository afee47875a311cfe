// Stand-in for Minecraft's Creeper (Mojang names).
package net.minecraft.world.entity.monster;

public class Creeper extends Monster {
}
