/*
 * Starts the NeoForge build in a temp game directory and checks, in @Order sequence on one shared
 * Game, that its mod container holds the client config, that its subscribers draw and toggle the
 * HUD, and that HUD lines, alerts and the mod-list config screen follow the client config values.
 * Values set in one test stay set for the next.
 */
package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvimex.config.RenviMexConfig;

import java.nio.file.Path;

import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The NeoForge version, constructed by FML with real buses. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NeoForgeJobsTest {

    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = new Game("neoforge", dir);
    }

    @Test
    @Order(1)
    void constructorRegistersTheClientConfigAndTheSubscribersTheirEvents() {
        // orElseThrow fails the test if the mod or its client config was never registered.
        ModConfig config = ModList.get().getModContainerById("renvimex").orElseThrow().getConfig(ModConfig.Type.CLIENT).orElseThrow();
        assertEquals("renvimex-client.toml", config.fileName());
        assertEquals(RenviMexConfig.SPEC, config.spec());
        assertTrue(game.run("key F6").contains("[key.renvimex.toggle_hud]"));
        assertTrue(game.run("tick", "frame").contains("(nothing drawn)"), "the game-bus tick listener toggled the HUD");
        // Pressing and ticking again undoes the earlier toggle, so later tests start with the HUD
        // drawn.
        assertTrue(game.run("key F6", "tick", "frame").contains("Day 1"), "the layer draws the HUD");
    }

    @Test
    @Order(2)
    void hudLinesAndAlertsReadTheClientConfig() {
        // 17980 plus the 20 ticks run is 18000, which the clock shows as 0:00; the creeper at z =
        // 2 raises a warning drawn at y = 85, below the seven lines.
        String frame = game.run("world day=17980 thunder=true", "mob creeper 0 64 2", "tick 20", "frame");
        assertTrue(frame.contains("#FFAAAAAA 0:00\n"), frame);
        assertTrue(frame.contains("#FF5555FF Weather: Thunder\n"));
        assertTrue(frame.contains(" 85 #FFFFFF55 "), "a warning below the seven lines: " + frame);
        RenviMexConfig.DANGER_MESSAGE_STYLE.set(com.renvimex.client.DangerMessageType.MINIMAL);
        RenviMexConfig.USE_24_HOUR_FORMAT.set(false);
        frame = game.run("clear", "mob creeper 0 64 5", "tick 60", "frame");
        assertTrue(frame.contains("#FFFF5555 Creeper!\n"), "awareness takes the configured red: " + frame);
        // Another 60 ticks make 18060, 3.6 minutes past midnight, shown as 12:03 AM.
        assertTrue(frame.contains(" 12:03 AM\n"));
        RenviMexConfig.USE_24_HOUR_FORMAT.set(true);
        // A creeper at z = 1 raises a danger, which brings a subtitle.
        assertTrue(game.run("clear", "mob creeper 0 64 1", "tick 60", "frame").contains("subtitle: Creeper!"));
        assertTrue(game.run("f1", "frame").contains("(nothing drawn)"));
        // F1 again and clearing the mobs leave the HUD shown and no alert for the next test.
        game.run("f1", "clear", "tick 60", "frame");
    }

    @Test
    @Order(3)
    void configScreenFromTheModListChangesTheNextFrame() {
        String out = game.run("config", "set showFps = false", "set hudPosition = bottom_left", "set hudScale = 2", "save");
        // hudScale = 2 is refused with an error, so the scale stays as it was while the other two
        // settings are saved.
        assertTrue(out.contains("error: takes a number from 0.5 to 1.5"), out);
        String frame = game.run("frame");
        assertFalse(frame.contains("FPS"), frame);
        // With FPS off, Weather is the last line, drawn in the bottom left corner.
        assertTrue(frame.contains("  8 223 #FF5555FF Weather: Thunder\n"), "the last line at the bottom left: " + frame);
        frame = game.run("config", "set hudScale = 1.5", "save", "frame");
        assertTrue(frame.contains("  9 216 #FF5555FF Weather: Thunder\n"), "scaled up, the box still fits: " + frame);
    }
}
