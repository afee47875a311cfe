// Stand-in for Minecraft's Stray, a skeleton as client/AlertableMob has it (Mojang names).
package net.minecraft.world.entity.monster;

/**
 * In the game, Stray extends AbstractSkeleton, not Skeleton; here instanceof Skeleton holds.
 */
public class Stray extends Skeleton {
}
