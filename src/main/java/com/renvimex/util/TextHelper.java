package com.renvimex.util;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * Utility class for formatting text elements.
 */
public final class TextHelper {
    private static final int TICKS_PER_HOUR = 1000;
    private static final int TICKS_PER_DAY = 24000;
    private static final int HOURS_OFFSET = 6; // Minecraft day starts at 6 AM

    private TextHelper() {
        // Utility class
    }

    /**
     * Order follows the phase number from the world: 0 is full moon, 4 is new moon.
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
     * Formats game ticks as a time string.
     * In Minecraft, 24000 ticks = 24 hours, but the day starts at 6 AM (tick 0).
     * So we need to add 6000 ticks (6 hours) to get the correct real-time clock.
     */
    public static class_5250 formatTime(long ticks, boolean use24Hour) {
        // Adjust for Minecraft's day start at 6 AM
        long adjustedTicks = (ticks + HOURS_OFFSET * TICKS_PER_HOUR) % TICKS_PER_DAY;
        // With a tick of 18000, the adjusted tick is 0, which gives hour 0, minute 0 (midnight).
        long hours = adjustedTicks / TICKS_PER_HOUR;
        String minutes = String.format("%02d", (adjustedTicks % TICKS_PER_HOUR) * 60 / TICKS_PER_HOUR);

        if (use24Hour) {
            return class_2561.method_43469("renvimex.hud.time_24h", hours, minutes);
        }

        // Hours 12 to 23 count as PM; in this mode hour 0 becomes 12 AM and hour 12 becomes 12 PM.
        String ampmKey = hours >= 12 ? "renvimex.time.pm" : "renvimex.time.am";
        long displayHours = hours % 12;
        if (displayHours == 0) displayHours = 12;

        return class_2561.method_43469("renvimex.hud.time_12h", displayHours, minutes, class_2561.method_43471(ampmKey));
    }

    /**
     * Converts a moon phase index (0-7) to a Text component.
     */
    public static class_5250 getMoonPhaseName(int phase) {
        // Phases outside 0 to 7, including negative ones, get the unknown text instead of throwing
        // an out-of-bounds error.
        if (phase >= 0 && phase < MOON_PHASE_KEYS.length) {
            return class_2561.method_43471(MOON_PHASE_KEYS[phase]);
        }
        return class_2561.method_43471("renvimex.moon.unknown");
    }

    /**
     * Formats block coordinates as a Text component.
     */
    public static class_5250 formatCoordinates(int x, int y, int z) {
        return class_2561.method_43469("renvimex.hud.coordinates", x, y, z);
    }

    /**
     * Gets a weather description as a Text component.
     */
    public static class_5250 getWeatherDescription(boolean isRaining, boolean isThundering) {
        if (isThundering) {
            return class_2561.method_43471("renvimex.weather.thunder");
        } else if (isRaining) {
            return class_2561.method_43471("renvimex.weather.rain");
        } else {
            return class_2561.method_43471("renvimex.weather.clear");
        }
    }
}
