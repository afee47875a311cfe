// Stand-in for Minecraft's Zombie (Mojang names).
package net.minecraft.world.entity.monster;

public class Zombie extends Monster {
}
