/*
 * Checks that the util and client TextHelper give the same clock, moon phase and weather strings
 * for the same input, calling each one's static methods directly.
 */
package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** The clock, moon and weather rules of both TextHelpers (util/ for Fabric, client/ for NeoForge). */
class TextRulesTest {

    private static String fabric(long ticks, boolean use24Hour) {
        return com.renvimex.util.TextHelper.formatTime(ticks, use24Hour).getString();
    }

    private static String neoForge(long ticks, boolean use24Hour) {
        return com.renvimex.client.TextHelper.formatTime(ticks, use24Hour).getString();
    }

    @Test
    void clockKeepsMinutesUnder60InTwoDigitsAndTurns12HourAtNoonAndMidnight() {
        // Day time 0 reads 6:00, an hour is 1000 ticks and a minute 1000 / 60 ticks, so 83 ticks
        // is 4.98 minutes, shown as 6:04; 18000 wraps to 0:00, which is 12:00 AM on the 12-hour
        // clock.
        Map<Long, String[]> cases = Map.of(
                999L, new String[]{"6:59", "6:59 AM"},     // last tick of an hour
                83L, new String[]{"6:04", "6:04 AM"},
                5999L, new String[]{"11:59", "11:59 AM"},
                6000L, new String[]{"12:00", "12:00 PM"},
                18000L, new String[]{"0:00", "12:00 AM"},
                17999L, new String[]{"23:59", "11:59 PM"});
        // Each case is checked on both helpers and both clocks, so the four assert messages say
        // which one failed.
        cases.forEach((ticks, want) -> {
            assertEquals(want[0], fabric(ticks, true), "Fabric 24 h at " + ticks);
            assertEquals(want[1], fabric(ticks, false), "Fabric 12 h at " + ticks);
            assertEquals(want[0], neoForge(ticks, true), "NeoForge 24 h at " + ticks);
            assertEquals(want[1], neoForge(ticks, false), "NeoForge 12 h at " + ticks);
        });
    }

    @Test
    void moonPhaseOutOfRangeIsUnknown() {
        // Phases run 0 to 7: -1 and 8 sit just outside and give Unknown, while 7 is the last valid
        // one.
        for (int phase : new int[]{-1, 8}) {
            assertEquals("Unknown", com.renvimex.util.TextHelper.getMoonPhaseName(phase).getString());
            assertEquals("Unknown", com.renvimex.client.TextHelper.getMoonPhaseName(phase).getString());
        }
        assertEquals("Waxing Gibbous", com.renvimex.util.TextHelper.getMoonPhaseName(7).getString());
        assertEquals("Waxing Gibbous", com.renvimex.client.TextHelper.getMoonPhaseName(7).getString());
    }

    @Test
    void thunderOutranksRain() {
        // With both rain and thunder set, thunder is reported.
        assertEquals("Thunder", com.renvimex.util.TextHelper.getWeatherDescription(true, true).getString());
        assertEquals("Thunder", com.renvimex.client.TextHelper.getWeatherDescription(true, true).getString());
        assertEquals("Rain", com.renvimex.util.TextHelper.getWeatherDescription(true, false).getString());
        assertEquals("Rain", com.renvimex.client.TextHelper.getWeatherDescription(true, false).getString());
    }
}
