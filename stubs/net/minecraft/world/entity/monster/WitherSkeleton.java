// Stand-in for Minecraft's WitherSkeleton, a skeleton as client/AlertableMob has it (Mojang names).
package net.minecraft.world.entity.monster;

/**
 * In the game, WitherSkeleton extends AbstractSkeleton, not Skeleton; here instanceof Skeleton
 * holds.
 */
public class WitherSkeleton extends Skeleton {
}
