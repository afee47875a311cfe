/*
 * Scans nearby monsters at most once per 20 game ticks and keeps one current alert: the highest
 * tier found, with ties going to the nearer mob, counting only mobs outside the player's view
 * cone. The result sits in static fields that the HUD renderer reads every frame. Each alerted mob
 * goes on a per-UUID cooldown, and a one-shot flag lets the renderer show a subtitle once per new
 * danger-tier alert.
 */
package com.renvimex.client;

import com.renvimex.config.RenviMexConfig;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.Vec3;

public final class DangerAlertManager {

    private DangerAlertManager() {
    }

    private static long lastScanTick = 0;
    private static final int SCAN_INTERVAL = 20;

    /**
     * Mob UUID to the game time of its last alert; entries older than 600 ticks are purged on each
     * scan.
     */
    private static final Map<UUID, Long> mobCooldowns = new HashMap<>();

    /**
     * Last humorous message index per kind, so the same line is not picked twice in a row.
     */
    private static final EnumMap<AlertableMob, Integer> lastMessageIndex = new EnumMap<>(AlertableMob.class);

    /**
     * Levels order the tiers for comparison in the scan; colors are ARGB, and the renderer swaps
     * AWARENESS for the configured alert color.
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

        public int getLevel() {
            return level;
        }

        public int getColor() {
            return color;
        }
    }

    private static AlertTier currentTier = AlertTier.NONE;
    private static Component currentMessage = Component.empty();
    private static long alertStartTick = 0;
    private static boolean subtitleNeedsTrigger = false;

    private static final String[] DIRECTION_KEYS = {
        "renvimex.alert.direction.above",
        "renvimex.alert.direction.below",
        "renvimex.alert.direction.behind",
        "renvimex.alert.direction.right",
        "renvimex.alert.direction.left",
        "renvimex.alert.direction.nearby"
    };

    /**
     * Called from the HUD render every frame, so the interval check below limits the scan to once
     * per 20 game ticks; with no level the time reads as 0.
     */
    public static void tick(Minecraft mc) {
        long currentTick = mc.level != null ? mc.level.getGameTime() : 0;
        // Game time went backwards (another world was joined): restart the timers
        if (currentTick < lastScanTick) {
            // Setting the last scan one interval back makes the check below pass at once: after
            // rejoining at time 100, lastScanTick becomes 80 and 100 - 80 = 20 lets the scan run.
            lastScanTick = currentTick - SCAN_INTERVAL;
            alertStartTick = currentTick;
            mobCooldowns.clear();
        }

        if (currentTick - lastScanTick < SCAN_INTERVAL) {
            return;
        }
        lastScanTick = currentTick;

        // Runs before the player and config checks, so the map keeps only mobs alerted in the last
        // 600 ticks even while alerts are off.
        mobCooldowns.entrySet().removeIf(entry ->
                currentTick - entry.getValue() > 600
        );

        if (mc.player == null || mc.level == null) {
            return;
        }

        if (!RenviMexConfig.SHOW_DANGER_ALERTS.get()) {
            currentTier = AlertTier.NONE;
            return;
        }

        LocalPlayer player = mc.player;
        ClientLevel level = mc.level;
        double cooldownSeconds = RenviMexConfig.DANGER_ALERT_COOLDOWN.get();
        // Seconds become ticks at 20 per second, truncated: 2.5 s gives 50 ticks.
        long cooldownTicks = (long) (cooldownSeconds * 20);

        Vec3 playerPos = player.position();
        Vec3 lookVec = player.getLookAngle();

        AlertTier bestTier = AlertTier.NONE;
        Component bestMessage = Component.empty();
        String bestDirection = "";
        double bestDist = Double.MAX_VALUE;
        UUID bestMobId = null;

        for (Entity entity : level.entitiesForRendering()) {
            if (!(entity instanceof Monster hostile)) continue;

            AlertableMob mobType = AlertableMob.fromEntity(hostile);
            if (mobType == null) continue;

            if (!RenviMexConfig.isAlertEnabled(mobType)) continue;

            double range = RenviMexConfig.getDetectionRange(mobType);
            // Tiers scale with the kind's range: at the skeleton's default of 12 blocks, DANGER is
            // within 3, WARNING within 6 and AWARENESS within 12.
            double rangeWarn = range * 0.5;
            double rangeDanger = range * 0.25;

            double dist = playerPos.distanceTo(entity.position());
            if (dist > range) continue;

            // Only warn about mobs the player is not looking at
            if (isInPlayerFOV(playerPos, lookVec, entity.position())) continue;

            UUID mobId = entity.getUUID();
            Long lastAlert = mobCooldowns.get(mobId);
            if (lastAlert != null && currentTick - lastAlert < cooldownTicks) {
                continue;
            }

            AlertTier tier;
            if (dist <= rangeDanger) {
                tier = AlertTier.DANGER;
            } else if (dist <= rangeWarn) {
                tier = AlertTier.WARNING;
            } else {
                tier = AlertTier.AWARENESS;
            }

            // A higher tier always wins, and within the same tier the nearer mob wins; the
            // direction and message are built only when a mob takes the lead.
            if (tier.getLevel() > bestTier.getLevel() ||
                    (tier.getLevel() == bestTier.getLevel() && dist < bestDist)) {
                bestTier = tier;
                bestDist = dist;
                bestMobId = mobId;
                bestDirection = getDirectionKey(playerPos, lookVec, entity.position());
                bestMessage = buildMessage(hostile, mobType, bestDirection,
                        RenviMexConfig.DANGER_MESSAGE_STYLE.get());
            }
        }

        if (bestTier != AlertTier.NONE) {
            currentTier = bestTier;
            currentMessage = bestMessage;
            alertStartTick = currentTick;
            subtitleNeedsTrigger = true;

            // Only the mob shown gets a cooldown, so the other mobs found here stay eligible on
            // the next scan.
            if (bestMobId != null) {
                mobCooldowns.put(bestMobId, currentTick);
            }
        } else {
            // With nothing new, the old alert stays up until more than 40 ticks have passed:
            // alerted at T, it survives the scans at T+20 and T+40 and clears at T+60.
            if (currentTick - alertStartTick > 40) {
                currentTier = AlertTier.NONE;
                currentMessage = Component.empty();
                subtitleNeedsTrigger = false;
            }
        }
    }

    /**
     * A mob counts as seen when it lies within 60 degrees of the look direction, because a dot
     * product of two unit vectors above 0.5 means the cosine of the angle exceeds cos 60.
     */
    private static boolean isInPlayerFOV(Vec3 playerPos, Vec3 lookVec, Vec3 entityPos) {
        Vec3 toEntity = entityPos.subtract(playerPos).normalize();
        double dot = lookVec.dot(toEntity);
        return dot > 0.5;
    }

    private static String getDirectionKey(Vec3 playerPos, Vec3 lookVec, Vec3 entityPos) {
        Vec3 toEntity = entityPos.subtract(playerPos).normalize();

        // Vertical checks come first: a y component beyond 0.5 means the mob is more than 30
        // degrees above or below level.
        if (toEntity.y > 0.5) {
            return DIRECTION_KEYS[0];
        }
        if (toEntity.y < -0.5) {
            return DIRECTION_KEYS[1];
        }

        double dot = lookVec.dot(toEntity);
        if (dot < -0.3) {
            return DIRECTION_KEYS[2];
        }

        // Vertical part of a horizontal cross product: looking north, look (0,0,-1), with a mob to
        // the east at (1,0,0) gives 0 - (-1)(1) = 1, which reads as right.
        double cross = lookVec.x * toEntity.z - lookVec.z * toEntity.x;
        if (cross > 0.3) {
            return DIRECTION_KEYS[3];
        }
        if (cross < -0.3) {
            return DIRECTION_KEYS[4];
        }

        return DIRECTION_KEYS[5];
    }

    private static Component buildMessage(Monster hostile, AlertableMob mobType,
                                          String directionKey, DangerMessageType style) {
        Component mobName = Component.translatable(mobType.getTranslationKey());

        // MINIMAL shows only the mob name and HUMOROUS only a flavour line; any other style,
        // SERIOUS included, names both the mob and the direction.
        if (style == DangerMessageType.MINIMAL) {
            return Component.translatable("renvimex.alert.format.minimal", mobName);
        }

        if (style == DangerMessageType.HUMOROUS) {
            String[] messageKeys = mobType.getHumorousMessageKeys();
            int index = pickRandomIndex(messageKeys, mobType);
            return Component.translatable(messageKeys[index]);
        }

        return Component.translatable("renvimex.alert.format.serious",
                mobName, Component.translatable(directionKey));
    }

    /**
     * Avoids repeating the previous index per kind: with two keys it alternates, starting from 0
     * because the unset last index is -1; with more keys it redraws until the pick differs.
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

    public static AlertTier getCurrentTier() {
        return currentTier;
    }

    public static Component getCurrentMessage() {
        return currentMessage;
    }

    public static int getCurrentColor() {
        return currentTier != AlertTier.NONE ? currentTier.getColor() : 0xFFFFFFFF;
    }

    /**
     * Reading the flag clears it, so a caller gets true only once for each scan that produced a
     * DANGER alert.
     */
    public static boolean shouldTriggerSubtitle() {
        if (subtitleNeedsTrigger && currentTier == AlertTier.DANGER) {
            subtitleNeedsTrigger = false;
            return true;
        }
        return false;
    }
}
