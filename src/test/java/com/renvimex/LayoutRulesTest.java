/*
 * Checks box placement for every HudPosition of both the hud and client enums on a 320 by 240
 * screen with a 100 by 20 box, then reads frames from a Fabric game to check right alignment,
 * centring and scaling. Each frame line reads x, y, colour and text.
 */
package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvimex.config.RenviMexConfig;
import com.renvimex.hud.HudPosition;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** HudPosition's corners (both versions) and the renderer's right-aligned and scaled layout. */
class LayoutRulesTest {

    @Test
    void positionsPlaceTheBoxInTheirCornerOrAboveTheHotbar() {
        // Indexed by ordinal: a 4-pixel margin gives 216 = 320 - 100 - 4 across and 216 = 240 - 20
        // - 4 down, and the centred box starts at (320 - 100) / 2 = 110.
        int[][] want = {{110, 4}, {4, 4}, {216, 4}, {4, 216}, {216, 216}, {110, 161}};
        for (HudPosition p : HudPosition.values()) {
            assertArrayEquals(want[p.ordinal()], p.getCoordinates(320, 240, 100, 20), p.name());
            assertArrayEquals(want[p.ordinal()], com.renvimex.client.HudPosition.valueOf(p.name()).getCoordinates(320, 240, 100, 20));
            assertEquals(p == HudPosition.TOP_CENTER || p == HudPosition.ABOVE_HOTBAR, p.isCenteredByDefault());
        }
    }

    @Test
    void rightAlignedLinesEndTogetherAndScaleShrinksTheBoxInPlace(@TempDir Path dir) throws Exception {
        Game game = new Game("fabric", dir);
        RenviMexConfig config = RenviMexConfig.INSTANCE;
        config.hudPosition = HudPosition.TOP_RIGHT;
        config.alignRight = true;
        String[] lines = game.run("frame").split("\n");
        for (String line : lines) {
            String[] f = line.trim().split(" ", 4);
            // Counting 6 pixels per character, every line must end at x = 312.
            assertEquals(312, Integer.parseInt(f[0]) + 6 * f[3].length(), line);
        }

        // Centred positions ignore alignRight and centre each line on the screen
        config.hudPosition = HudPosition.ABOVE_HOTBAR;
        assertTrue(game.run("frame").contains("  145 102 #FFFFFFFF Day 1\n"));

        config.hudPosition = HudPosition.TOP_LEFT;
        config.alignRight = false;
        config.hudScale = 0.5;
        String[] scaled = game.run("frame").split("\n");
        // At scale 0.5 every line starts at x = 6 and the lines are 6 apart.
        assertEquals("  6 6 #FFFFFFFF Day 1", scaled[0]);
        assertEquals("  6 12 #FFAAAAAA 7:00", scaled[1]);
        assertEquals(7, Arrays.stream(scaled).filter(l -> l.startsWith("  6 ")).count());

        // Scaled up in the bottom right corner, the whole box stays on the screen
        config.hudPosition = HudPosition.BOTTOM_RIGHT;
        config.hudScale = 1.5;
        String[] big = game.run("frame").split("\n");
        // At 1.5 the box grows up and left from the corner: the seventh line sits at y = 216 and
        // the first 99 above it, six steps of 16.5.
        assertEquals("  111 117 #FFFFFFFF Day 1", big[0]);
        assertEquals("  111 216 #FFFFAA00 FPS: 60", big[6]);
    }
}
