package com.renvimex.client;

import net.minecraft.network.chat.Component;

/**
 * Unified text utilities for RenviMex HUD display.
 * Consolidates time formatting, moon phases, and coordinate formatting.
 */
public final class TextHelper {
    private static final int TICKS_PER_HOUR = 1000;
    private static final int TICKS_PER_DAY = 24000;
    private static final int HOURS_OFFSET = 6;
    
    private TextHelper() {
        // Utility class
    }
    
    /**
     * Formats Minecraft ticks to a time Component.
     * Handles both 12-hour and 24-hour formats.
     *
     * @param ticks Minecraft time (0-23999, where 0 = 6:00 AM)
     * @param use24Hour Whether to use 24-hour format
     * @return Formatted time Component
     */
    public static Component formatTime(long ticks, boolean use24Hour) {
        // Tick 0 is 6:00, so six hours of ticks are added before wrapping; e.g. 18000 ticks
        // becomes 0, which is midnight.
        long adjustedTicks = (ticks + HOURS_OFFSET * TICKS_PER_HOUR) % TICKS_PER_DAY;
        long hours = adjustedTicks / TICKS_PER_HOUR;
        // One hour is 1000 ticks, so the remainder is scaled to 0 to 59 minutes; e.g. 500 ticks
        // gives 30.
        String minutes = String.format("%02d", (adjustedTicks % TICKS_PER_HOUR) * 60 / TICKS_PER_HOUR);
        
        if (use24Hour) {
            return Component.translatable("renvimex.hud.time_24h", hours, minutes);
        }
        
        // 12-hour format
        String ampmKey = hours >= 12 ? "renvimex.time.pm" : "renvimex.time.am";
        hours = hours % 12;
        // Midnight and noon both reduce to 0 and are shown as 12.
        if (hours == 0) {
            hours = 12;
        }
        
        return Component.translatable("renvimex.hud.time_12h", hours, minutes, 
            Component.translatable(ampmKey));
    }
    
    /**
     * The order follows the phase index, starting from the full moon at 0.
     */
    private static final String[] MOON_PHASE_KEYS = {
        "renvimex.moon.full_moon",
        "renvimex.moon.waning_gibbous",
        "renvimex.moon.last_quarter",
        "renvimex.moon.waning_crescent",
        "renvimex.moon.new_moon",
        "renvimex.moon.waxing_crescent",
        "renvimex.moon.first_quarter",
        "renvimex.moon.waxing_gibbous"
    };
    
    /**
     * Gets the moon phase name as a translated Component.
     *
     * @param phase Moon phase index (0-7)
     * @return Translated moon phase name Component
     */
    public static Component getMoonPhaseName(int phase) {
        // Out-of-range indexes give the unknown label instead of an array index exception.
        if (phase < 0 || phase >= MOON_PHASE_KEYS.length) {
            return Component.translatable("renvimex.moon.unknown");
        }
        return Component.translatable(MOON_PHASE_KEYS[phase]);
    }
    
    /**
     * Formats coordinates to a display Component.
     *
     * @param x X coordinate
     * @param y Y coordinate
     * @param z Z coordinate
     * @return Formatted coordinates Component
     */
    public static Component formatCoordinates(int x, int y, int z) {
        return Component.translatable("renvimex.hud.coordinates", x, y, z);
    }
    
    /**
     * Gets weather description as a Component based on rain and thunder state.
     *
     * @param raining Whether it's raining
     * @param thundering Whether it's thundering
     * @return Weather description Component
     */
    public static Component getWeatherDescription(boolean raining, boolean thundering) {
        // Thunder is checked first because thundering weather also counts as raining.
        if (thundering) {
            return Component.translatable("renvimex.weather.thunder");
        } else if (raining) {
            return Component.translatable("renvimex.weather.rain");
        } else {
            return Component.translatable("renvimex.weather.clear");
        }
    }
}
