/*
 * Holds every HUD and danger-alert setting in two parallel forms: mutable fields on one shared
 * INSTANCE, typed with the hud enums, and NeoForge ModConfigSpec entries typed with the client
 * enums and collected into SPEC. The renderer and DangerAlertManager read INSTANCE fields directly
 * on each frame or scan, so a change to a field shows on the next one. Two overload pairs map a
 * mob to its enabled flag and detection range, and the enum type of the argument decides whether
 * INSTANCE or the spec is consulted.
 */
package com.renvimex.config;

import com.renvimex.hud.AlertableMob;
import com.renvimex.hud.DangerMessageType;
import com.renvimex.hud.HudColor;
import com.renvimex.hud.HudPosition;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RenviMexConfig {

    /**
     * Built once when the class loads; both hud-enum lookups below read this object, and no other
     * instance is used by the shown code.
     */
    public static final RenviMexConfig INSTANCE = new RenviMexConfig();

    // HUD Layout settings
    public boolean showHud = true;
    /**
     * Chooses the anchor that HudPosition.getCoordinates turns into screen coordinates; positions
     * that report isCenteredByDefault center each line and ignore alignRight.
     */
    public HudPosition hudPosition = HudPosition.TOP_CENTER;
    public boolean alignRight = false;
    /**
     * Multiplies the box size before positioning, e.g. a 100-pixel-wide box at 1.5 is placed as
     * 150 wide; exactly 1.0 draws without pushing a scaled pose.
     */
    public double hudScale = 1.0;

    // Data display toggles
    public boolean showDayCount = true;
    /**
     * Each show flag adds one HUD line when true; with all of them false and no active alert the
     * renderer draws nothing.
     */
    public boolean showTime = true;
    public boolean showBiome = true;
    public boolean showMoonPhase = true;
    public boolean showCoordinates = true;
    public boolean showWeather = true;
    public boolean showFps = true;

    // Individual text colors
    public HudColor dayCountColor = HudColor.WHITE;
    /**
     * Colors are converted with getArgb each time a line is built, so a change shows on the next
     * frame.
     */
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
     * Seconds per mob between repeated alerts; DangerAlertManager multiplies by 20 and truncates,
     * so 3.0 gives 60 ticks and 2.5 gives 50.
     */
    public double dangerAlertCooldown = 3.0;
    /**
     * HUMOROUS rotates through per-mob message keys, MINIMAL names only the mob, and any other
     * style gives the mob plus a direction.
     */
    public DangerMessageType dangerMessageStyle = DangerMessageType.HUMOROUS;
    /**
     * Applied only to AWARENESS-tier alerts; WARNING and DANGER keep the fixed colors of their
     * AlertTier.
     */
    public HudColor dangerAlertColor = HudColor.RED;

    // Per-mob enable/disable flags
    public boolean alertCreeper = true;
    /**
     * Literal defaults that match AlertableMob.isDefaultEnabled but are not read from it, unlike
     * the ranges below, so changing the enum default does not change these.
     */
    public boolean alertZombie = false;
    public boolean alertSkeleton = false;
    public boolean alertEnderman = false;
    public boolean alertWitch = false;
    public boolean alertSpider = false;
    public boolean alertWitherSkeleton = false;

    // Per-mob detection ranges (blocks) - defaults from enum
    public double creeperDetectionRange = AlertableMob.CREEPER.getDefaultDetectionRange();
    /**
     * Initialized from the enum defaults, e.g. 6.0 for creepers and 12.0 for skeletons, and read
     * through getDetectionRange(AlertableMob).
     */
    public double zombieDetectionRange = AlertableMob.ZOMBIE.getDefaultDetectionRange();
    public double skeletonDetectionRange = AlertableMob.SKELETON.getDefaultDetectionRange();
    public double endermanDetectionRange = AlertableMob.ENDERMAN.getDefaultDetectionRange();
    public double witchDetectionRange = AlertableMob.WITCH.getDefaultDetectionRange();
    public double spiderDetectionRange = AlertableMob.SPIDER.getDefaultDetectionRange();
    public double witherSkeletonDetectionRange = AlertableMob.WITHER_SKELETON.getDefaultDetectionRange();

    // ===== NEOFORGE CLIENT CONFIG =====
    // The same settings for the client/ classes: named as the properties keys, with the Fabric
    // defaults and the ranges of the Fabric sliders.
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Each key string is the name the value is stored under, so a renamed key no longer matches a
     * value saved under the old name.
     */
    public static final ModConfigSpec.BooleanValue SHOW_HUD = BUILDER.define("showHud", true);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudPosition> HUD_POSITION =
            BUILDER.defineEnum("hudPosition", com.renvimex.client.HudPosition.TOP_CENTER);
    public static final ModConfigSpec.BooleanValue ALIGN_RIGHT = BUILDER.define("alignRight", false);
    /**
     * Accepts only 0.5 to 1.5, the factor the renderer multiplies the box by.
     */
    public static final ModConfigSpec.DoubleValue HUD_SCALE = BUILDER.defineInRange("hudScale", 1.0, 0.5, 1.5);

    public static final ModConfigSpec.BooleanValue SHOW_DAY_COUNT = BUILDER.define("showDayCount", true);
    public static final ModConfigSpec.BooleanValue SHOW_TIME = BUILDER.define("showTime", true);
    public static final ModConfigSpec.BooleanValue SHOW_BIOME = BUILDER.define("showBiome", true);
    public static final ModConfigSpec.BooleanValue SHOW_MOON_PHASE = BUILDER.define("showMoonPhase", true);
    public static final ModConfigSpec.BooleanValue SHOW_COORDINATES = BUILDER.define("showCoordinates", true);
    public static final ModConfigSpec.BooleanValue SHOW_WEATHER = BUILDER.define("showWeather", true);
    public static final ModConfigSpec.BooleanValue SHOW_FPS = BUILDER.define("showFps", true);

    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> DAY_COUNT_COLOR =
            BUILDER.defineEnum("dayCountColor", com.renvimex.client.HudColor.WHITE);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> TIME_COLOR =
            BUILDER.defineEnum("timeColor", com.renvimex.client.HudColor.GRAY);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> BIOME_COLOR =
            BUILDER.defineEnum("biomeColor", com.renvimex.client.HudColor.GREEN);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> MOON_PHASE_COLOR =
            BUILDER.defineEnum("moonPhaseColor", com.renvimex.client.HudColor.YELLOW);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> COORDINATES_COLOR =
            BUILDER.defineEnum("coordinatesColor", com.renvimex.client.HudColor.BLUE);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> WEATHER_COLOR =
            BUILDER.defineEnum("weatherColor", com.renvimex.client.HudColor.BLUE);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> FPS_COLOR =
            BUILDER.defineEnum("fpsColor", com.renvimex.client.HudColor.ORANGE);

    public static final ModConfigSpec.BooleanValue USE_24_HOUR_FORMAT = BUILDER.define("use24HourFormat", true);

    public static final ModConfigSpec.BooleanValue SHOW_DANGER_ALERTS = BUILDER.define("showDangerAlerts", true);
    /**
     * Accepts 1.0 to 10.0 seconds, default 3.0.
     */
    public static final ModConfigSpec.DoubleValue DANGER_ALERT_COOLDOWN =
            BUILDER.defineInRange("dangerAlertCooldown", 3.0, 1.0, 10.0);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.DangerMessageType> DANGER_MESSAGE_STYLE =
            BUILDER.defineEnum("dangerMessageStyle", com.renvimex.client.DangerMessageType.HUMOROUS);
    public static final ModConfigSpec.EnumValue<com.renvimex.client.HudColor> DANGER_ALERT_COLOR =
            BUILDER.defineEnum("dangerAlertColor", com.renvimex.client.HudColor.RED);

    // Per-mob values, e.g. alertWitherSkeleton and witherSkeletonDetectionRange
    private static final Map<com.renvimex.client.AlertableMob, ModConfigSpec.BooleanValue> ALERT_ENABLED =
            new EnumMap<>(com.renvimex.client.AlertableMob.class);
    /**
     * Both maps get one entry per client AlertableMob constant in the static block, so the lookups
     * at the end find a value for every constant.
     */
    private static final Map<com.renvimex.client.AlertableMob, ModConfigSpec.DoubleValue> DETECTION_RANGE =
            new EnumMap<>(com.renvimex.client.AlertableMob.class);

    static {
        // Builds each key from the constant name: CREEPER becomes "Creeper", giving
        // "alertCreeper", then "creeperDetectionRange" once the first letter is lowercased.
        for (com.renvimex.client.AlertableMob mob : com.renvimex.client.AlertableMob.values()) {
            StringBuilder name = new StringBuilder();
            for (String word : mob.name().split("_")) {
                // Each word must be non-empty, so a constant name with a leading or doubled
                // underscore would make charAt(0) throw during class initialization.
                name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
            }
            ALERT_ENABLED.put(mob, BUILDER.define("alert" + name, mob.isDefaultEnabled()));
            // Done after the alert key is defined, because that key needs the capitalized form and
            // the range key the lowercase one.
            name.setCharAt(0, Character.toLowerCase(name.charAt(0)));
            // Every per-mob range is limited to 2.0 to 16.0 blocks whatever its default.
            DETECTION_RANGE.put(mob, BUILDER.defineInRange(name + "DetectionRange", mob.getDefaultDetectionRange(), 2.0, 16.0));
        }
    }

    /**
     * Must stay below the static block: static initializers run in source order, so building
     * earlier would leave the per-mob entries out of SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * The switch has no default, so adding a constant to the hud AlertableMob fails compilation
     * until a case is added here and in isAlertEnabled.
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
     * Reads the per-mob boolean fields of INSTANCE; DangerAlertManager calls it for each hostile
     * before measuring distance.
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

    /**
     * Chosen over the hud overload by the argument's enum type; returns the spec value rather than
     * an INSTANCE field.
     */
    public static double getDetectionRange(com.renvimex.client.AlertableMob mob) {
        return DETECTION_RANGE.get(mob).get();
    }

    /**
     * Same pattern over the ALERT_ENABLED map, whose defaults come from isDefaultEnabled of the
     * client enum.
     */
    public static boolean isAlertEnabled(com.renvimex.client.AlertableMob mob) {
        return ALERT_ENABLED.get(mob).get();
    }
}
