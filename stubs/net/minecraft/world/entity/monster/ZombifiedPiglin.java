// Stand-in for Minecraft's ZombifiedPiglin, a zombie (Mojang names).
package net.minecraft.world.entity.monster;

public class ZombifiedPiglin extends Zombie {
}
