/*
 * Starts the Fabric build in a temp game directory whose saved config sets timeColor to PURPLE,
 * then drives it with typed commands through one shared Game. The tests run in @Order sequence and
 * share the game and RenviMexConfig.INSTANCE, so each one restores what it turns off: the HUD
 * toggle, F1, showHud and 12-hour time. Each frame prints one line per drawn string with its
 * colour, or (nothing drawn).
 */
package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvimex.config.RenviMexConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The Fabric version, started from fabric.mod.json's entrypoints. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FabricJobsTest {

    @TempDir
    static Path dir;
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        // The log file and saved config must exist before the game starts, so test 1 can find the
        // init line and the saved colour.
        System.setProperty("org.slf4j.simpleLogger.logFile", dir.resolve("log.txt").toString());
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/renvimex.properties"), "timeColor=PURPLE\n");
        game = new Game("fabric", dir);
    }

    @Test
    @Order(1)
    void startRunsBothEntrypointsAndLoadsTheSavedConfig() throws Exception {
        assertTrue(Files.readString(dir.resolve("log.txt")).contains("RenviMex initialized"));
        // The saved PURPLE is drawn as #FFAA55FF, and a new world shows 7:00.
        assertTrue(game.run("frame").contains("#FFAA55FF 7:00"), "time drawn in the saved colour");
        assertTrue(game.run("key F6").contains("[key.renvimex.toggle_hud]"));
        // The key press only queues the toggle; the tick is what hides the HUD.
        assertTrue(game.run("tick", "frame").contains("(nothing drawn)"), "the tick listener toggled the HUD");
        // Pressing and ticking again leaves the HUD shown for the later tests.
        game.run("key F6", "tick");
    }

    @Test
    @Order(2)
    void hudDrawsEachLineInItsColourUnlessHidden() {
        // 30000 is 24000 + 6000: the second day, and 6000 ticks into it reads 12:00.
        String frame = game.run("world day=30000 rain=true biome=minecraft:desert fps=144", "frame");
        assertTrue(frame.contains("#FFFFFFFF Day 2\n"), frame);
        assertTrue(frame.contains("#FFAA55FF 12:00\n"));
        assertTrue(frame.contains("#FF55FF55 biome.minecraft.desert\n"));
        assertTrue(frame.contains("#FFFFFF55 Moon: Waning Gibbous\n"));
        assertTrue(frame.contains("#FF5555FF XYZ: 0 64 0\n"));
        assertTrue(frame.contains("#FF5555FF Weather: Rain\n"));
        assertTrue(frame.contains("#FFFFAA00 FPS: 144\n"));
        RenviMexConfig.INSTANCE.use24HourFormat = false;
        assertTrue(game.run("frame").contains(" 12:00 PM\n"));
        RenviMexConfig.INSTANCE.use24HourFormat = true;
        // F1 hides the whole HUD; the bare f1 on the next line shows it again.
        assertTrue(game.run("f1", "frame").contains("(nothing drawn)"));
        game.run("f1");
        RenviMexConfig.INSTANCE.showHud = false;
        assertTrue(game.run("frame").contains("(nothing drawn)"));
        RenviMexConfig.INSTANCE.showHud = true;
    }

    @Test
    @Order(3)
    void f6FlipsTheHudOncePerPressOnTheNextTick() {
        // A press is acted on at the next tick, so the frame right after it still shows the HUD.
        assertFalse(game.run("key F6", "frame").contains("(nothing drawn)"), "no flip before the tick");
        assertTrue(game.run("tick", "frame").contains("(nothing drawn)"));
        // Two presses before one tick flip once, bringing back the HUD hidden above; the second
        // press is left for the following tick.
        assertFalse(game.run("key F6", "key F6", "tick", "frame").contains("(nothing drawn)"));
        assertTrue(game.run("tick", "frame").contains("(nothing drawn)"), "the second press waits for the second tick");
        game.run("key F6", "tick");
    }

    @Test
    @Order(4)
    void creeperBehindRaisesADangerAlertThatClears() {
        RenviMexConfig.INSTANCE.dangerMessageStyle = com.renvimex.hud.DangerMessageType.SERIOUS;
        // The player is at 0 64 0, so z = 1 is straight behind, and the 20 ticks let the manager
        // scan.
        String frame = game.run("mob creeper 0 64 1", "tick 20", "frame");
        assertTrue(frame.contains("#FFFF5555 Creeper behind you!\n"), frame);
        assertTrue(frame.contains("subtitle: Creeper behind you!"));
        assertFalse(game.run("frame").contains("subtitle"), "the subtitle shows once");
        // After clear, 60 ticks outlast the 40-tick hold, so neither frame mentions the creeper.
        assertFalse(game.run("clear", "tick 60", "frame", "tick 20", "frame").contains("Creeper"));
    }

    @Test
    @Order(5)
    void configScreenSaveSetsTheConfigAndWritesTheFile() throws Exception {
        String out = game.run("config", "set Show FPS = false", "set HUD Scale = 0.73", "save");
        assertTrue(out.contains("HUD Scale = 0.7"), out);
        assertFalse(RenviMexConfig.INSTANCE.showFps);
        String file = Files.readString(dir.resolve("config/renvimex.properties"));
        // timeColor=PURPLE from the start survives the save alongside the new showFps.
        assertTrue(file.contains("showFps=false") && file.contains("timeColor=PURPLE"), file);
        // The typed 0.73 is stored as 0.7.
        assertEquals(0.7, RenviMexConfig.INSTANCE.hudScale, 1e-9);
        assertFalse(game.run("frame").contains("FPS"));
    }
}
