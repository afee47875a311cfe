package com.renvimex.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * Provides formatted HUD data from game state.
 */
public final class HudDataProvider {
    
    private HudDataProvider() {
    }
    
    /**
     * Gets the current day count (1-indexed).
     *
     * @param level The game level
     * @return Current day number
     */
    public static long getDayCount(Level level) {
        // Day time counts up from zero across days, so integer division by 24000 ticks gives whole
        // days elapsed; adding one makes the first day 1, e.g. 30000 ticks gives day 2.
        return level.getDayTime() / 24000L + 1;
    }
    
    /**
     * Gets the formatted time of day string.
     *
     * @param level The game level
     * @param use24Hour Whether to use 24-hour format
     * @return Formatted time Component
     */
    public static Component getTimeOfDay(Level level, boolean use24Hour) {
        // Only the position within the current day is passed on, so formatTime always sees 0 to
        // 23999 for a non-negative day time.
        long ticksInDay = level.getDayTime() % 24000L;
        return TextHelper.formatTime(ticksInDay, use24Hour);
    }
    
    /**
     * Gets the current biome name for the player's location.
     *
     * @param level The game level
     * @param player The local player
     * @return Biome name Component
     */
    public static Component getBiomeName(Level level, LocalPlayer player) {
        BlockPos pos = player.blockPosition();
        // Biomes without a registry key fall back to the unknown label; keyed ones build a
        // translation key such as "biome.minecraft.plains" from namespace and path.
        return level.getBiome(pos)
            .unwrapKey()
            .map(biome -> Component.translatable("biome." + 
                biome.location().getNamespace() + "." + 
                biome.location().getPath()))
            .orElse(Component.translatable("renvimex.biome.unknown"));
    }
    
    /**
     * Gets the current moon phase name.
     *
     * @param level The game level
     * @return Moon phase name Component
     */
    public static Component getMoonPhase(Level level) {
        // The phase index goes straight to TextHelper, which maps anything outside 0 to 7 to the
        // unknown label.
        int phase = level.getMoonPhase();
        return TextHelper.getMoonPhaseName(phase);
    }
    
    /**
     * Gets the player's current coordinates.
     *
     * @param player The local player
     * @return Formatted coordinates Component
     */
    public static Component getCoordinates(LocalPlayer player) {
        // Block position is used, so coordinates are whole block numbers rather than the exact
        // player position.
        BlockPos pos = player.blockPosition();
        return TextHelper.formatCoordinates(pos.getX(), pos.getY(), pos.getZ());
    }
    
    /**
     * Gets the current weather description.
     *
     * @param level The game level
     * @return Weather description Component
     */
    public static Component getWeather(Level level) {
        // Both flags are passed so that thunder can take priority over rain in the description.
        return TextHelper.getWeatherDescription(level.isRaining(), level.isThundering());
    }
    
    /**
     * Gets the current FPS.
     *
     * @param minecraft The Minecraft instance
     * @return Current frames per second
     */
    public static int getFps(Minecraft minecraft) {
        return minecraft.getFps();
    }
}
