// Stand-in for Minecraft's Spider (Mojang names).
package net.minecraft.world.entity.monster;

public class Spider extends Monster {
}
