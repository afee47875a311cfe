package com.renvimex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import standin.StandInGame;

/** Drives the stand-in game as a player types into it, and hands back what it printed. */
public final class Game {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StandInGame game;

    public Game(String loader, Path gameDir) throws Exception {
        // Autoflush, so every line is in out before run reads it.
        game = new StandInGame(loader, gameDir, new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    public String run(String... commands) {
        // Cleared first so each call returns only what its own commands printed.
        out.reset();
        for (String command : commands) {
            game.command(command);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
