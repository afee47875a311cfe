/*
 * Checks how loadConfig fills RenviMexConfig.INSTANCE from config/renvimex.properties under the
 * game directory, both when the file is absent and when one value fails to parse.
 */
package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvimex.config.RenviMexConfig;
import com.renvimex.config.RenviMexConfigScreen;
import com.renvimex.hud.HudPosition;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** loadConfig without a file, and with a bad value part way through it. */
class ConfigLoadTest {

    @TempDir
    static Path dir;

    @BeforeAll
    static void logToAFile() {
        // Logging to a file in the temp directory lets the second test search the log for the
        // failure line; gameDir points loadConfig at the same directory.
        System.setProperty("org.slf4j.simpleLogger.logFile", dir.resolve("log.txt").toString());
        FabricLoader.gameDir = dir;
    }

    @Test
    void missingFileLeavesEveryField() throws Exception {
        Files.deleteIfExists(dir.resolve("config/renvimex.properties"));
        // A value that is not the default, so the assert proves nothing overwrote it.
        RenviMexConfig.INSTANCE.hudScale = 1.3;
        RenviMexConfigScreen.loadConfig();
        assertEquals(1.3, RenviMexConfig.INSTANCE.hudScale);
    }

    @Test
    void badValueIsLoggedAndOnlyTheFieldsBeforeItTakeTheFile() throws Exception {
        RenviMexConfig config = RenviMexConfig.INSTANCE;
        config.hudScale = 1.1;
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/renvimex.properties"),
                "hudPosition=BOTTOM_RIGHT\nalignRight=true\nhudScale=1,2\nshowDayCount=false\n");
        RenviMexConfigScreen.loadConfig();
        assertEquals(HudPosition.BOTTOM_RIGHT, config.hudPosition);
        assertTrue(config.alignRight);
        assertEquals(1.1, config.hudScale);
        assertTrue(config.showDayCount, "after the bad value");
        assertTrue(Files.readString(dir.resolve("log.txt")).contains("Failed to load RenviMex config"));
    }
}
