// Stand-in for Minecraft's Level (Mojang names).
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import standin.World;

public class Level extends World {

    public long getDayTime() {
        return dayTime;
    }

    public long getGameTime() {
        return gameTime;
    }

    /**
     * Ignores pos: one biome everywhere, unlike the game's lookup.
     */
    public Holder getBiome(BlockPos pos) {
        return () -> Optional.ofNullable(biome).map(id -> () -> ResourceLocation.parse(id));
    }

    public int getMoonPhase() {
        return moonPhase();
    }

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return thundering;
    }
}
