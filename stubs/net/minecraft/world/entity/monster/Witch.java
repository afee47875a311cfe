// Stand-in for Minecraft's Witch (Mojang names).
package net.minecraft.world.entity.monster;

public class Witch extends Monster {
}
