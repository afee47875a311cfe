/*
 * Fixed set of hostile kinds that can raise danger alerts, each with a default on/off state, a
 * default detection range in blocks, a mob-name translation key and its humorous message keys.
 * fromEntity turns a live monster into one of these kinds, and the alert scan then reads the
 * per-kind config and this data to grade distance and word the message.
 */
package com.renvimex.client;

import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;

public enum AlertableMob {

    /**
     * Creeper is the only kind enabled by default and the only one with three humorous keys; every
     * other kind has two, so the message picker alternates between them.
     */
    CREEPER(true, 6.0, "renvimex.alert.mob.creeper",
            "renvimex.alert.creeper.humorous.0",
            "renvimex.alert.creeper.humorous.1",
            "renvimex.alert.creeper.humorous.2"),
    ZOMBIE(false, 6.0, "renvimex.alert.mob.zombie",
            "renvimex.alert.zombie.humorous.0",
            "renvimex.alert.zombie.humorous.1"),
    SKELETON(false, 12.0, "renvimex.alert.mob.skeleton",
            "renvimex.alert.skeleton.humorous.0",
            "renvimex.alert.skeleton.humorous.1"),
    ENDERMAN(false, 5.0, "renvimex.alert.mob.enderman",
            "renvimex.alert.enderman.humorous.0",
            "renvimex.alert.enderman.humorous.1"),
    WITCH(false, 10.0, "renvimex.alert.mob.witch",
            "renvimex.alert.witch.humorous.0",
            "renvimex.alert.witch.humorous.1"),
    SPIDER(false, 6.0, "renvimex.alert.mob.spider",
            "renvimex.alert.spider.humorous.0",
            "renvimex.alert.spider.humorous.1"),
    WITHER_SKELETON(false, 5.0, "renvimex.alert.mob.wither_skeleton",
            "renvimex.alert.wither_skeleton.humorous.0",
            "renvimex.alert.wither_skeleton.humorous.1");

    private final boolean defaultEnabled;
    private final double defaultDetectionRange;
    private final String translationKey;
    private final String[] humorousMessageKeys;

    AlertableMob(boolean defaultEnabled, double defaultDetectionRange, String translationKey,
                 String... humorousMessageKeys) {
        this.defaultEnabled = defaultEnabled;
        this.defaultDetectionRange = defaultDetectionRange;
        this.translationKey = translationKey;
        this.humorousMessageKeys = humorousMessageKeys;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public double getDefaultDetectionRange() {
        return defaultDetectionRange;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    /**
     * Hands out the enum's own array, so a caller that writes into it changes the keys for every
     * later alert.
     */
    public String[] getHumorousMessageKeys() {
        return humorousMessageKeys;
    }

    /**
     * Checks run in order and the first match wins: wither skeletons are caught before any later
     * test, strays return null ahead of the skeleton test and so never alert, and any Zombie
     * subclass counts as ZOMBIE. A monster matching none gives null, which the scan skips.
     */
    public static AlertableMob fromEntity(Monster hostile) {
        if (hostile instanceof Creeper) return CREEPER;
        if (hostile instanceof WitherSkeleton) return WITHER_SKELETON;
        if (hostile instanceof Zombie) return ZOMBIE;
        if (hostile instanceof Stray) return null;
        if (hostile instanceof Skeleton) return SKELETON;
        if (hostile instanceof EnderMan) return ENDERMAN;
        if (hostile instanceof Witch) return WITCH;
        if (hostile instanceof Spider) return SPIDER;
        return null;
    }
}
