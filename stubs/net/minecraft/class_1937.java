// Stand-in for Minecraft's World (Fabric intermediary names).
package net.minecraft;

import java.util.Optional;

import standin.World;

public class class_1937 extends World {

    public long method_8532() {
        return dayTime;
    }

    public long method_8510() {
        return gameTime;
    }

    /**
     * Ignores pos: one biome everywhere, unlike the game's lookup.
     */
    public class_6880 method_23753(class_2338 pos) {
        return () -> Optional.ofNullable(biome).map(id -> () -> new class_2960(id));
    }

    public int method_30273() {
        return moonPhase();
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8546() {
        return thundering;
    }
}
