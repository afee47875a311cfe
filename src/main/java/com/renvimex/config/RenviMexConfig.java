package com.renvimex.config;

import com.renvimex.hud.AlertableMob;
import com.renvimex.hud.DangerMessageType;
import com.renvimex.hud.HudColor;
import com.renvimex.hud.HudPosition;

/**
 * One shared mutable settings object read live by the HUD and alert code each frame; edits apply
 * on the next render.
 */
public class RenviMexConfig {

    public static final RenviMexConfig INSTANCE = new RenviMexConfig();

    // HUD Layout settings
    public boolean showHud = true;
    public HudPosition hudPosition = HudPosition.TOP_CENTER;
    public boolean alignRight = false;
    public double hudScale = 1.0;

    // Data display toggles
    public boolean showDayCount = true;
    public boolean showTime = true;
    public boolean showBiome = true;
    public boolean showMoonPhase = true;
    public boolean showCoordinates = true;
    public boolean showWeather = true;
    public boolean showFps = true;

    // Individual text colors
    public HudColor dayCountColor = HudColor.WHITE;
    public HudColor timeColor = HudColor.GRAY;
    public HudColor biomeColor = HudColor.GREEN;
    public HudColor moonPhaseColor = HudColor.YELLOW;
    public HudColor coordinatesColor = HudColor.BLUE;
    public HudColor weatherColor = HudColor.BLUE;
    public HudColor fpsColor = HudColor.ORANGE;

    // Time format setting
    public boolean use24HourFormat = true;

    // ===== DANGER ALERT SETTINGS =====
    // Global settings
    public boolean showDangerAlerts = true;
    /**
     * Seconds; the alert manager multiplies by 20 ticks per second, so 3.0 means 60 ticks before
     * the same mob alerts again.
     */
    public double dangerAlertCooldown = 3.0;
    public DangerMessageType dangerMessageStyle = DangerMessageType.HUMOROUS;
    public HudColor dangerAlertColor = HudColor.RED;

    // Per-mob enable/disable flags
    public boolean alertCreeper = true;
    public boolean alertZombie = false;
    public boolean alertSkeleton = false;
    public boolean alertEnderman = false;
    public boolean alertWitch = false;
    public boolean alertSpider = false;
    public boolean alertWitherSkeleton = false;

    // Per-mob detection ranges (blocks) - defaults from enum
    public double creeperDetectionRange = AlertableMob.CREEPER.getDefaultDetectionRange();
    public double zombieDetectionRange = AlertableMob.ZOMBIE.getDefaultDetectionRange();
    public double skeletonDetectionRange = AlertableMob.SKELETON.getDefaultDetectionRange();
    public double endermanDetectionRange = AlertableMob.ENDERMAN.getDefaultDetectionRange();
    public double witchDetectionRange = AlertableMob.WITCH.getDefaultDetectionRange();
    public double spiderDetectionRange = AlertableMob.SPIDER.getDefaultDetectionRange();
    public double witherSkeletonDetectionRange = AlertableMob.WITHER_SKELETON.getDefaultDetectionRange();

    /**
     * The switch has no default, so adding an enum constant without a field and a case here breaks
     * the build rather than silently returning a value.
     */
    public static double getDetectionRange(AlertableMob mob) {
        RenviMexConfig config = INSTANCE;
        return switch (mob) {
            case CREEPER -> config.creeperDetectionRange;
            case ZOMBIE -> config.zombieDetectionRange;
            case SKELETON -> config.skeletonDetectionRange;
            case ENDERMAN -> config.endermanDetectionRange;
            case WITCH -> config.witchDetectionRange;
            case SPIDER -> config.spiderDetectionRange;
            case WITHER_SKELETON -> config.witherSkeletonDetectionRange;
        };
    }

    /**
     * Only creeper alerts are on by default; the other mobs must be enabled in settings before
     * they are scanned.
     */
    public static boolean isAlertEnabled(AlertableMob mob) {
        RenviMexConfig config = INSTANCE;
        return switch (mob) {
            case CREEPER -> config.alertCreeper;
            case ZOMBIE -> config.alertZombie;
            case SKELETON -> config.alertSkeleton;
            case ENDERMAN -> config.alertEnderman;
            case WITCH -> config.alertWitch;
            case SPIDER -> config.alertSpider;
            case WITHER_SKELETON -> config.alertWitherSkeleton;
        };
    }
}
