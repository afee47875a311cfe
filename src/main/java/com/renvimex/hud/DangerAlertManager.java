/*
 * Chooses at most one nearby hostile mob to warn about and keeps the result in static state for
 * the HUD. The renderer calls tick on every frame while alerts are enabled; tick scans only once
 * per 20 world ticks and skips mobs that are unlisted, disabled, out of range, inside the player's
 * view cone or on cooldown. Among the rest it keeps the highest tier, closest on ties, gives that
 * mob a cooldown and publishes its tier, message and start tick. The renderer then reads tier,
 * message and color, and shouldTriggerSubtitle hands out a one-shot signal for DANGER alerts.
 */
package com.renvimex.hud;

import com.renvimex.config.RenviMexConfig;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class DangerAlertManager {

    private DangerAlertManager() {}

    /**
     * The level orders tiers so a scan can keep the strongest candidate; colors are opaque ARGB,
     * and the renderer swaps the AWARENESS color for dangerAlertColor.
     */
    public enum AlertTier {
        NONE(0, 0xFFAAAAAA),
        AWARENESS(1, 0xFFAAAAAA),
        WARNING(2, 0xFFFFFF55),
        DANGER(3, 0xFFFF5555);

        private final int level;
        private final int color;

        AlertTier(int level, int color) {
            this.level = level;
            this.color = color;
        }

        public int getLevel() { return level; }
        public int getColor() { return color; }
    }

    // World tick of the last scan
    private static long lastScanTick = 0;
    /**
     * tick runs on every rendered frame, so this limits the entity scan to once per 20 world
     * ticks.
     */
    private static final int SCAN_INTERVAL = 20;

    // Mob cooldowns tracked by UUID + world tick
    private static final Map<UUID, Long> mobCooldowns = new HashMap<>();

    // Message variety tracking
    private static final EnumMap<AlertableMob, Integer> lastMessageIndex = new EnumMap<>(AlertableMob.class);

    // Current state
    private static AlertTier currentTier = AlertTier.NONE;
    /**
     * Empty text while no alert is shown; replaced on every scan that finds a threat.
     */
    private static class_2561 currentMessage = class_2561.method_43473();
    /**
     * Tick of the latest scan that found a threat; the clearing timeout counts from here.
     */
    private static long alertStartTick = 0;
    /**
     * Armed by every applied alert and consumed by shouldTriggerSubtitle.
     */
    private static boolean subtitleNeedsTrigger = false;

    // Direction translation keys
    private static final String[] DIRECTION_KEYS = {
        "renvimex.alert.direction.above",
        "renvimex.alert.direction.below",
        "renvimex.alert.direction.behind",
        "renvimex.alert.direction.right",
        "renvimex.alert.direction.left",
        "renvimex.alert.direction.nearby"
    };

    public static void tick(class_310 client) {
        // Falls back to 0 without a world; the null check further down then ends the call after
        // the interval bookkeeping.
        long currentTick = client.field_1687 != null ? client.field_1687.method_8510() : 0;
        // World time went backwards (another world was joined): restart the timers
        if (currentTick < lastScanTick) {
            // Setting the last scan one interval back lets the next check pass at once, e.g. time
            // 100 after 5000 sets it to 80, so the scan runs now.
            lastScanTick = currentTick - SCAN_INTERVAL;
            alertStartTick = currentTick;
            mobCooldowns.clear();
        }
        // E.g. with the last scan at 1000, calls at 1019 return here and the one at 1020 scans.
        if (currentTick - lastScanTick < SCAN_INTERVAL) return;
        // Recorded before the player and setting checks, so a skipped scan still waits a full
        // interval.
        lastScanTick = currentTick;

        // Clear expired cooldowns (30 seconds = 600 ticks)
        mobCooldowns.entrySet().removeIf(e -> currentTick - e.getValue() > 600);

        if (client.field_1724 == null || client.field_1687 == null) return;

        RenviMexConfig config = RenviMexConfig.INSTANCE;
        // Only the tier is reset; the renderer also checks showDangerAlerts before drawing an
        // alert line.
        if (!config.showDangerAlerts) {
            currentTier = AlertTier.NONE;
            return;
        }

        class_746 player = client.field_1724;
        class_638 world = client.field_1687;

        double cooldownSeconds = config.dangerAlertCooldown;
        // Seconds to ticks at 20 per second, truncated: 3.0 gives 60 and 2.5 gives 50.
        long cooldownTicks = (long) (cooldownSeconds * 20);

        AlertTier bestTier = AlertTier.NONE;
        class_2561 bestMessage = class_2561.method_43473();
        // Any candidate beats NONE on level, so this start value only matters for ties among later
        // candidates.
        double bestDist = Double.MAX_VALUE;
        UUID bestMobId = null;

        class_243 playerPos = player.method_19538();
        class_243 lookVec = player.method_5828(1.0f);

        for (class_1297 entity : world.method_18112()) {
            if (!(entity instanceof class_1588 hostile)) continue;

            AlertableMob mobType = AlertableMob.fromEntity(hostile);
            if (mobType == null) continue;
            if (!RenviMexConfig.isAlertEnabled(mobType)) continue;

            double range = RenviMexConfig.getDetectionRange(mobType);
            // Bands are fractions of the mob's range: with 12 blocks, up to 3 is DANGER, up to 6
            // WARNING, up to 12 AWARENESS and beyond 12 the mob is skipped.
            double rangeWarn = range * 0.5;
            double rangeDanger = range * 0.25;

            double dist = playerPos.method_1022(entity.method_19538());
            if (dist > range) continue;

            // FOV check: dot product > 0.5 means within 60 degrees of the look direction. If in player's view, skip.
            if (isInPlayerFOV(playerPos, lookVec, entity.method_19538())) continue;

            UUID mobId = entity.method_5667();
            Long lastAlert = mobCooldowns.get(mobId);
            // Only the mob that wins a scan gets a cooldown, so other mobs in range can win the
            // next scan; with 60 ticks, a winner at 1000 is skipped until 1060.
            if (lastAlert != null && (currentTick - lastAlert < cooldownTicks)) continue;

            // Determine tier based on distance
            AlertTier tier;
            if (dist <= rangeDanger) {
                tier = AlertTier.DANGER;
            } else if (dist <= rangeWarn) {
                tier = AlertTier.WARNING;
            } else {
                tier = AlertTier.AWARENESS;
            }

            // Higher tier wins; ties at same tier with closer distance win
            if (tier.getLevel() > bestTier.getLevel() ||
                (tier.getLevel() == bestTier.getLevel() && dist < bestDist)) {
                bestTier = tier;
                bestDist = dist;
                bestMobId = mobId;
                // Built every time the best changes, so with HUMOROUS a candidate that is
                // displaced later still advances its mob type's message rotation.
                bestMessage = buildMessage(hostile, mobType, playerPos, lookVec, entity.method_19538(), config.dangerMessageStyle);
            }
        }

        // Apply the best alert found
        if (bestTier != AlertTier.NONE) {
            currentTier = bestTier;
            currentMessage = bestMessage;
            // Restarting the clock on each finding keeps an alert up for as long as threats keep
            // being found.
            alertStartTick = currentTick;
            subtitleNeedsTrigger = true;
            if (bestMobId != null) {
                mobCooldowns.put(bestMobId, currentTick);
            }
        } else if (currentTick - alertStartTick > 40) {
            // Clear after 40 ticks (2 seconds) if no new threat
            currentTier = AlertTier.NONE;
            // Scans fall 20 ticks apart, so an alert found at 1000 survives the empty scans at
            // 1020 and 1040 (gaps of 20 and 40, not above 40) and clears at 1060.
            currentMessage = class_2561.method_43473();
            subtitleNeedsTrigger = false;
        }
    }

    /**
     * Compares the look vector with the unit direction to the mob; the scan skips mobs for which
     * this is true, so only mobs out of view raise alerts.
     */
    private static boolean isInPlayerFOV(class_243 playerPos, class_243 lookVec, class_243 entityPos) {
        class_243 toEntity = entityPos.method_1020(playerPos).method_1029();
        double dot = lookVec.method_1026(toEntity);
        return dot > 0.5; // within 60 degrees of the look direction
    }

    /**
     * Reached only for mobs outside the view cone; the vertical test comes first, so a mob high
     * above and behind the player reads as above.
     */
    private static String getDirectionKey(class_243 playerPos, class_243 lookVec, class_243 entityPos) {
        class_243 toEntity = entityPos.method_1020(playerPos).method_1029();

        // Check if mostly above/below
        if (toEntity.field_1351 > 0.5) return DIRECTION_KEYS[0]; // above
        if (toEntity.field_1351 < -0.5) return DIRECTION_KEYS[1]; // below

        // Behind check via dot product, sides via horizontal cross product
        double dot = lookVec.method_1026(toEntity);
        // A dot product between -0.3 and 0.5 with a small sideways part falls through to nearby.
        if (dot < -0.3) return DIRECTION_KEYS[2]; // behind

        // The sign of this horizontal cross product gives the side; values within ±0.3 count as
        // neither side.
        double cross = lookVec.field_1352 * toEntity.field_1350 - lookVec.field_1350 * toEntity.field_1352;
        if (cross > 0.3) return DIRECTION_KEYS[3]; // right
        if (cross < -0.3) return DIRECTION_KEYS[4]; // left

        return DIRECTION_KEYS[5]; // nearby
    }

    /**
     * The style is compared with ==, so SERIOUS, any other constant and null all take the final
     * branch, which adds a direction.
     */
    private static class_2561 buildMessage(class_1588 hostile, AlertableMob mobType,
                                            class_243 playerPos, class_243 lookVec, class_243 entityPos,
                                            DangerMessageType style) {
        if (style == DangerMessageType.MINIMAL) {
            return class_2561.method_43469("renvimex.alert.format.minimal",
                class_2561.method_43471(mobType.getTranslationKey()));
        } else if (style == DangerMessageType.HUMOROUS) {
            String[] messageKeys = mobType.getHumorousMessageKeys();
            int index = pickRandomIndex(messageKeys, mobType);
            return class_2561.method_43471(messageKeys[index]);
        } else {
            String directionKey = getDirectionKey(playerPos, lookVec, entityPos);
            return class_2561.method_43469("renvimex.alert.format.serious",
                class_2561.method_43471(mobType.getTranslationKey()),
                class_2561.method_43471(directionKey));
        }
    }

    /**
     * With one key it returns 0 without recording it; with two it alternates 0, 1, 0, starting
     * from 0; with more it redraws until the index differs from the last one, which is tracked per
     * mob type rather than per entity.
     */
    private static int pickRandomIndex(String[] messages, AlertableMob mobType) {
        if (messages.length == 1) return 0;
        int lastIndex = lastMessageIndex.getOrDefault(mobType, -1);
        int index;
        if (messages.length == 2) {
            index = (lastIndex == 0) ? 1 : 0;
        } else {
            do {
                index = ThreadLocalRandom.current().nextInt(messages.length);
            } while (index == lastIndex);
        }
        lastMessageIndex.put(mobType, index);
        return index;
    }

    public static AlertTier getCurrentTier() { return currentTier; }
    public static class_2561 getCurrentMessage() { return currentMessage; }

    /**
     * Opaque white when no alert is active.
     */
    public static int getCurrentColor() {
        return currentTier != AlertTier.NONE ? currentTier.getColor() : 0xFFFFFFFF;
    }

    /**
     * Returns true once after an alert is applied while the tier is DANGER; the renderer uses it
     * to show the message as a subtitle.
     */
    public static boolean shouldTriggerSubtitle() {
        if (subtitleNeedsTrigger && currentTier == AlertTier.DANGER) {
            subtitleNeedsTrigger = false;
            return true;
        }
        return false;
    }
}
