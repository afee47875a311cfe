/*
 * Lists the mob kinds that can raise danger alerts, each with a default enabled flag, a default
 * detection range in blocks, a name translation key and two or three humorous message keys.
 * RenviMexConfig takes its range defaults from here, while DangerAlertManager maps each hostile
 * entity to a constant with fromEntity and builds messages from the keys.
 */
package com.renvimex.hud;

import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1642;

public enum AlertableMob {
    /**
     * The only constant enabled by default and the only one with three humorous keys, so its
     * messages are picked at random instead of alternating.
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

    /**
     * The trailing keys are collected into one array per constant; pickRandomIndex needs it to
     * hold at least one key.
     */
    AlertableMob(boolean defaultEnabled, double defaultDetectionRange,
                 String translationKey, String... humorousMessageKeys) {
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

    public String[] getHumorousMessageKeys() {
        return humorousMessageKeys;
    }

    /**
     * Checks run top to bottom and the first match wins, so a type that also passes a later check
     * must be tested earlier; an entity matching none returns null and the scan skips it.
     */
    public static AlertableMob fromEntity(class_1588 hostile) {
        if (hostile instanceof class_1548) return CREEPER;
        // An instance of class_1590 returns null here, so it never reaches the class_1642 check
        // and gets no ZOMBIE alert.
        if (hostile instanceof class_1590) return null; // Excluded before the zombie check
        if (hostile instanceof class_1642) return ZOMBIE;
        if (hostile instanceof class_1639) return WITHER_SKELETON; // Before Skeleton!
        if (hostile instanceof class_1613) return SKELETON;
        if (hostile instanceof class_1560) return ENDERMAN;
        if (hostile instanceof class_1640) return WITCH;
        if (hostile instanceof class_1628) return SPIDER;
        return null;
    }
}
