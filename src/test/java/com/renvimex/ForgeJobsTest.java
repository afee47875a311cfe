package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Forge handlers register the overlay and the key, and act on the tick's END only. */
class ForgeJobsTest {

    @Test
    void overlayDrawsTheHudAndF6FlipsOncePerTick(@TempDir Path dir) throws Exception {
        Game game = new Game("forge", dir);
        assertTrue(game.run("frame").contains("#FFFFFFFF Day 1\n"));
        assertTrue(game.run("key F6").contains("[key.renvimex.toggle_hud]"));
        // The HUD was shown, so one flip hides it; the second press is kept for a later tick.
        assertTrue(game.run("key F6", "tick", "frame").contains("(nothing drawn)"), "two presses, one tick, one flip");
        // The kept press flips the HUD back on at this tick.
        assertFalse(game.run("tick", "frame").contains("(nothing drawn)"));
    }
}
