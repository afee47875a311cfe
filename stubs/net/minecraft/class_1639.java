// Stand-in for Minecraft's WitherSkeletonEntity, a skeleton as hud/AlertableMob has it (Fabric intermediary names).
package net.minecraft;

/**
 * In the game, WitherSkeletonEntity extends AbstractSkeletonEntity, not SkeletonEntity; here
 * instanceof class_1613 holds.
 */
public class class_1639 extends class_1613 {
}
