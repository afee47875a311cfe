// Stand-in for Minecraft's Skeleton (Mojang names).
package net.minecraft.world.entity.monster;

public class Skeleton extends Monster {
}
