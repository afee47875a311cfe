package com.renvimex.hud;

import com.renvimex.util.TextHelper;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_746;

/**
 * Provides data for HUD elements from the game state.
 */
public final class HudDataProvider {
    private HudDataProvider() {
        // Utility class
    }

    /**
     * Gets the current day count (world day number, starting at 1).
     */
    public static long getDayCount(class_1937 world) {
        // Integer division by 24000 ticks per day, plus one so the first day shows as 1: tick 0
        // gives day 1, tick 24000 gives day 2.
        return world.method_8532() / 24000L + 1L;
    }

    /**
     * Gets the formatted time of day as a Text component.
     */
    public static class_5250 getTimeOfDay(class_1937 world, boolean use24Hour) {
        // Keeps only the tick within the current day (0 to 23999) before formatting, so the clock
        // repeats every day.
        long ticks = world.method_8532() % 24000L;
        return TextHelper.formatTime(ticks, use24Hour);
    }

    /**
     * Gets the biome display name from a world and player.
     */
    public static class_5250 getBiomeName(class_1937 world, class_746 player) {
        // The block position under the player is used, so the biome matches the block the player
        // stands in.
        class_2338 pos = player.method_24515();
        // Builds the translation key "biome.<namespace>.<path>" from the biome's registry key; a
        // biome with no key shows the unknown-biome text instead.
        return world.method_23753(pos).method_40230()
                .map(key -> class_2561.method_43471("biome." + key.method_29177().method_12836() + "." + key.method_29177().method_12832()))
                .orElse(class_2561.method_43471("renvimex.biome.unknown"));
    }

    /**
     * Gets the moon phase name as a Text component.
     */
    public static class_5250 getMoonPhase(class_1937 world) {
        // The phase number is passed on as it is; TextHelper shows the unknown text for anything
        // outside 0 to 7.
        int phase = world.method_30273();
        return TextHelper.getMoonPhaseName(phase);
    }

    /**
     * Gets the player's current block coordinates as a Text component.
     */
    public static class_5250 getCoordinates(class_746 player) {
        class_2338 pos = player.method_24515();
        return TextHelper.formatCoordinates(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    /**
     * Gets the current weather description as a Text component.
     */
    public static class_5250 getWeather(class_1937 world) {
        // Thunder is checked before rain in TextHelper, so thunder is reported even though it also
        // counts as rain.
        return TextHelper.getWeatherDescription(world.method_8419(), world.method_8546());
    }

    /**
     * Gets the current FPS.
     */
    public static int getFps(class_310 client) {
        return client.method_47599();
    }
}
