/*
 * Builds an in-game settings screen over the fields of the shared RenviMexConfig.INSTANCE object
 * and saves those same fields to a properties file in the loader's config directory. The YACL
 * overload of create wires each on-screen option to one field through a getter/setter binding and
 * registers saveConfig as its save hook. loadConfig reads the file back into the fields, using the
 * same key strings and the same defaults as the bindings. The Screen overload of create returns
 * NeoForge's generic ConfigurationScreen for the mod's container instead of building options by
 * hand. Keys, enum constant names and defaults must stay in step across the bindings, saveConfig
 * and loadConfig, or a saved value is lost on the next load.
 */
package com.renvimex.config;

import com.renvimex.RenviMex;
import com.renvimex.RenviMexNeoForge;
import com.renvimex.hud.AlertableMob;
import com.renvimex.hud.DangerMessageType;
import com.renvimex.hud.HudColor;
import com.renvimex.hud.HudPosition;

import dev.isxander.yacl3.api.Binding;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.DoubleSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;

/**
 * Builds the YACL config screen for day-spot.
 *
 * <p>Reads initial values from {@link RenviMexConfig#INSTANCE} and writes
 * changes back through the option bindings. YACL calls
 * {@link #saveConfig()} when the player clicks Save.
 */
public class RenviMexConfigScreen {

    /**
     * File name only, resolved against the loader's config directory in both saveConfig and
     * loadConfig. Because both methods build the path the same way, changing this constant makes
     * existing files invisible: loadConfig then finds no file, returns early and leaves every
     * field as it was.
     */
    private static final String CONFIG_PATH = "renvimex.properties";

    /**
     * Build and return the config screen.
     *
     * @param parent the screen to return to on cancel/done
     * @return the generated YACL screen
     */
    public static class_437 create(class_437 parent) {
        // Every getter and setter lambda below closes over this one local, so the screen reads a
        // field when YACL asks for the current value and writes it when YACL applies a change, not
        // while create runs. Edits therefore land directly in the shared instance that saveConfig
        // later serializes.
        RenviMexConfig config = RenviMexConfig.INSTANCE;

        // Binding.generic takes a default, a getter and a setter: YACL uses the default for reset,
        // the getter to show the current value and the setter to apply edits. There are two
        // categories. The display category holds the HUD options, then a group of seven
        // toggle/color pairs made by makeToggle and makeColor, then the 24-hour option. The danger
        // category holds the alert options, then seven mob groups with an identical shape: an
        // enable tickbox and a 2.0–16.0 range slider with step 0.5, which gives (16 − 2) / 0.5 + 1
        // = 29 positions. Only the creeper tickbox defaults to true. The scale slider gives (1.5 −
        // 0.5) / 0.1 + 1 = 11 positions, and the cooldown slider gives (10 − 1) / 0.5 + 1 = 19.
        // Each mob option name is built by class_2561.method_43469 from a key plus the mob's
        // translated name. Each range tooltip also receives the mob's default range.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("renvimex.config.title"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("renvimex.config.category.display"))
                        // HUD Position
                        .option(Option.<HudPosition>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.hud_position"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.hud_position.tooltip")))
                                .binding(Binding.generic(HudPosition.TOP_CENTER, () -> config.hudPosition, val -> config.hudPosition = val))
                                .controller(opt -> EnumControllerBuilder.create(opt)
                                        .enumClass(HudPosition.class)
                                        .valueFormatter(key -> class_2561.method_43471(key.getTranslationKey())))
                                .build())
                        // Align Right
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.align_right"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.align_right.tooltip")))
                                .binding(Binding.generic(false, () -> config.alignRight, val -> config.alignRight = val))
                                .controller(opt -> TickBoxControllerBuilder.create(opt))
                                .build())
                        // HUD Scale
                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.hud_scale"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.hud_scale.tooltip")))
                                .binding(Binding.generic(1.0, () -> config.hudScale, val -> config.hudScale = val))
                                .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                        .range(0.5, 1.5)
                                        .step(0.1))
                                .build())
                        // Show HUD
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.show_hud"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.show_hud.tooltip")))
                                .binding(Binding.generic(true, () -> config.showHud, val -> config.showHud = val))
                                .controller(opt -> TickBoxControllerBuilder.create(opt))
                                .build())
                        // Info lines group
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471("renvimex.config.group.info_lines"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.group.info_lines.tooltip")))
                                // Day Count
                                .option(makeToggle("renvimex.config.show_day_count", true,
                                        () -> config.showDayCount, val -> config.showDayCount = val))
                                .option(makeColor("renvimex.config.day_count_color", HudColor.WHITE,
                                        () -> config.dayCountColor, val -> config.dayCountColor = val))
                                // Time
                                .option(makeToggle("renvimex.config.show_time", true,
                                        () -> config.showTime, val -> config.showTime = val))
                                .option(makeColor("renvimex.config.time_color", HudColor.GRAY,
                                        () -> config.timeColor, val -> config.timeColor = val))
                                // Biome
                                .option(makeToggle("renvimex.config.show_biome", true,
                                        () -> config.showBiome, val -> config.showBiome = val))
                                .option(makeColor("renvimex.config.biome_color", HudColor.GREEN,
                                        () -> config.biomeColor, val -> config.biomeColor = val))
                                // Moon Phase
                                .option(makeToggle("renvimex.config.show_moon_phase", true,
                                        () -> config.showMoonPhase, val -> config.showMoonPhase = val))
                                .option(makeColor("renvimex.config.moon_phase_color", HudColor.YELLOW,
                                        () -> config.moonPhaseColor, val -> config.moonPhaseColor = val))
                                // Coordinates
                                .option(makeToggle("renvimex.config.show_coordinates", true,
                                        () -> config.showCoordinates, val -> config.showCoordinates = val))
                                .option(makeColor("renvimex.config.coordinates_color", HudColor.BLUE,
                                        () -> config.coordinatesColor, val -> config.coordinatesColor = val))
                                // Weather
                                .option(makeToggle("renvimex.config.show_weather", true,
                                        () -> config.showWeather, val -> config.showWeather = val))
                                .option(makeColor("renvimex.config.weather_color", HudColor.BLUE,
                                        () -> config.weatherColor, val -> config.weatherColor = val))
                                // FPS
                                .option(makeToggle("renvimex.config.show_fps", true,
                                        () -> config.showFps, val -> config.showFps = val))
                                .option(makeColor("renvimex.config.fps_color", HudColor.ORANGE,
                                        () -> config.fpsColor, val -> config.fpsColor = val))
                                .build())
                        // Use 24 Hour Format
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.use_24_hour_format"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.use_24_hour_format.tooltip")))
                                .binding(Binding.generic(true, () -> config.use24HourFormat, val -> config.use24HourFormat = val))
                                .controller(opt -> TickBoxControllerBuilder.create(opt))
                                .build())
                        .build())
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("renvimex.config.category.danger_alerts"))
                        // Toggle danger alerts on/off
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.enable_danger_alerts"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.enable_danger_alerts.tooltip")))
                                .binding(Binding.generic(true, () -> config.showDangerAlerts, val -> config.showDangerAlerts = val))
                                .controller(opt -> TickBoxControllerBuilder.create(opt))
                                .build())
                        // Cooldown between alerts
                        .option(Option.<Double>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.alert_cooldown"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.alert_cooldown.tooltip")))
                                .binding(Binding.generic(3.0, () -> config.dangerAlertCooldown, val -> config.dangerAlertCooldown = val))
                                .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                        .range(1.0, 10.0)
                                        .step(0.5))
                                .build())
                        // Message style
                        .option(Option.<DangerMessageType>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.message_style"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.message_style.tooltip")))
                                .binding(Binding.generic(DangerMessageType.HUMOROUS, () -> config.dangerMessageStyle,
                                        val -> config.dangerMessageStyle = val))
                                .controller(opt -> EnumControllerBuilder.create(opt)
                                        .enumClass(DangerMessageType.class)
                                        .valueFormatter(key -> class_2561.method_43471(key.getTranslationKey())))
                                .build())
                        // Alert message color
                        .option(Option.<HudColor>createBuilder()
                                .name(class_2561.method_43471("renvimex.config.awareness_color"))
                                .description(OptionDescription.of(class_2561.method_43471(
                                        "renvimex.config.awareness_color.tooltip")))
                                .binding(Binding.generic(HudColor.RED, () -> config.dangerAlertColor,
                                        val -> config.dangerAlertColor = val))
                                .controller(opt -> EnumControllerBuilder.create(opt)
                                        .enumClass(HudColor.class)
                                        .valueFormatter(key -> class_2561.method_43471(key.getTranslationKey())))
                                .build())

                        // Per-mob groups
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.CREEPER.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.CREEPER.getTranslationKey())))
                                        .binding(Binding.generic(true, () -> config.alertCreeper, val -> config.alertCreeper = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.CREEPER.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.CREEPER.getTranslationKey()),
                                                AlertableMob.CREEPER.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.CREEPER.getDefaultDetectionRange(), () -> config.creeperDetectionRange, val -> config.creeperDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.ZOMBIE.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.ZOMBIE.getTranslationKey())))
                                        .binding(Binding.generic(false, () -> config.alertZombie, val -> config.alertZombie = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.ZOMBIE.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.ZOMBIE.getTranslationKey()),
                                                AlertableMob.ZOMBIE.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.ZOMBIE.getDefaultDetectionRange(), () -> config.zombieDetectionRange, val -> config.zombieDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.SKELETON.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.SKELETON.getTranslationKey())))
                                        .binding(Binding.generic(false, () -> config.alertSkeleton, val -> config.alertSkeleton = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.SKELETON.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.SKELETON.getTranslationKey()),
                                                AlertableMob.SKELETON.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.SKELETON.getDefaultDetectionRange(), () -> config.skeletonDetectionRange, val -> config.skeletonDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.ENDERMAN.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.ENDERMAN.getTranslationKey())))
                                        .binding(Binding.generic(false, () -> config.alertEnderman, val -> config.alertEnderman = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.ENDERMAN.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.ENDERMAN.getTranslationKey()),
                                                AlertableMob.ENDERMAN.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.ENDERMAN.getDefaultDetectionRange(), () -> config.endermanDetectionRange, val -> config.endermanDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.WITCH.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.WITCH.getTranslationKey())))
                                        .binding(Binding.generic(false, () -> config.alertWitch, val -> config.alertWitch = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.WITCH.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.WITCH.getTranslationKey()),
                                                AlertableMob.WITCH.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.WITCH.getDefaultDetectionRange(), () -> config.witchDetectionRange, val -> config.witchDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.SPIDER.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.SPIDER.getTranslationKey())))
                                        .binding(Binding.generic(false, () -> config.alertSpider, val -> config.alertSpider = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.SPIDER.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.SPIDER.getTranslationKey()),
                                                AlertableMob.SPIDER.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.SPIDER.getDefaultDetectionRange(), () -> config.spiderDetectionRange, val -> config.spiderDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471(AlertableMob.WITHER_SKELETON.getTranslationKey()))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.enable_mob_alerts",
                                                class_2561.method_43471(AlertableMob.WITHER_SKELETON.getTranslationKey())))
                                        .binding(Binding.generic(false, () -> config.alertWitherSkeleton, val -> config.alertWitherSkeleton = val))
                                        .controller(opt -> TickBoxControllerBuilder.create(opt))
                                        .build())
                                .option(Option.<Double>createBuilder()
                                        .name(class_2561.method_43469("renvimex.config.detection_range",
                                                class_2561.method_43471(AlertableMob.WITHER_SKELETON.getTranslationKey())))
                                        .description(OptionDescription.of(class_2561.method_43469(
                                                "renvimex.config.detection_range.tooltip",
                                                class_2561.method_43471(AlertableMob.WITHER_SKELETON.getTranslationKey()),
                                                AlertableMob.WITHER_SKELETON.getDefaultDetectionRange())))
                                        .binding(Binding.generic(AlertableMob.WITHER_SKELETON.getDefaultDetectionRange(), () -> config.witherSkeletonDetectionRange, val -> config.witherSkeletonDetectionRange = val))
                                        .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                                                .range(2.0, 16.0)
                                                .step(0.5))
                                        .build())
                                .build())
                        .build())
                .save(RenviMexConfigScreen::saveConfig)
                .build()
                .generateScreen(parent);
    }

    /**
     * NeoForge's own config screen over the client config that RenviMexNeoForge registered.
     *
     * @param parent the screen to return to on done
     */
    public static Screen create(Screen parent) {
        // Separate overload for the NeoForge entry point. It takes a Screen rather than class_437
        // and ignores the YACL layout above. getModContainerById returns an Optional, and
        // orElseThrow throws NoSuchElementException when no container with RenviMexNeoForge.MOD_ID
        // is loaded, so this overload must only be reached after that mod is registered. The
        // returned screen edits whatever config that container registered, not the fields of
        // RenviMexConfig.INSTANCE, and it does not call saveConfig.
        return new ConfigurationScreen(ModList.get().getModContainerById(RenviMexNeoForge.MOD_ID).orElseThrow(), parent);
    }

    /** Helper to create a simple boolean toggle option. */
    private static Option<Boolean> makeToggle(String translationKey, boolean def,
                                               Supplier<Boolean> getter,
                                               Consumer<Boolean> setter) {
        // Unlike the inline boolean options in create, this builder sets no description, so
        // options made here show no tooltip. The default is passed in and must match the
        // corresponding literal in loadConfig, such as true for showDayCount, for reset and first
        // load to agree. TickBoxControllerBuilder::create is the same controller factory the
        // inline options reach through a lambda.
        return Option.<Boolean>createBuilder()
                .name(class_2561.method_43471(translationKey))
                .binding(Binding.generic(def, getter, setter))
                .controller(TickBoxControllerBuilder::create)
                .build();
    }

    /** Helper to create a simple HudColor enum option. */
    private static Option<HudColor> makeColor(String translationKey, HudColor def,
                                               Supplier<HudColor> getter,
                                               Consumer<HudColor> setter) {
        // Uses the same enum controller setup as the alert colour option in create. Each HudColor
        // constant is shown as the value class_2561.method_43471 makes from that constant's
        // getTranslationKey(). Without a description the option has no tooltip. The def argument
        // must equal the constant name that loadConfig uses as the fallback for the same field:
        // for example, HudColor.GRAY for timeColor matches "GRAY".
        return Option.<HudColor>createBuilder()
                .name(class_2561.method_43471(translationKey))
                .binding(Binding.generic(def, getter, setter))
                .controller(opt -> EnumControllerBuilder.create(opt)
                        .enumClass(HudColor.class)
                        .valueFormatter(key -> class_2561.method_43471(key.getTranslationKey())))
                .build();
    }

    /** Save config values to the properties file. Called by YACL when user clicks Save. */
    public static void saveConfig() {
        // Reads the shared instance at call time, so the file receives whatever the bindings last
        // applied, plus any change made elsewhere to the same fields. Nothing here checks ranges;
        // values are written exactly as held.
        RenviMexConfig config = RenviMexConfig.INSTANCE;
        // A fresh Properties object means the file is rewritten in full from the 37 fields below.
        // A key that is in the old file but not set here is dropped on save. Properties.store
        // writes entries in hashtable order, not in the order of these calls.
        Properties props = new Properties();

        // Booleans become "true" or "false", which Boolean.parseBoolean in loadConfig turns back
        // into the same value.
        props.setProperty("showHud", String.valueOf(config.showHud));
        // The enum's name() is stored so that HudPosition.valueOf in loadConfig can invert it
        // exactly. Renaming a constant makes older files fail at that valueOf call.
        props.setProperty("hudPosition", config.hudPosition.name());
        props.setProperty("alignRight", String.valueOf(config.alignRight));
        // String.valueOf on a double writes the shortest text that parses back to the same double,
        // for example 1.0 → "1.0" → 1.0. The round trip through Double.parseDouble is therefore
        // exact.
        props.setProperty("hudScale", String.valueOf(config.hudScale));
        // These seven keys must match the strings loadConfig passes to getProperty letter for
        // letter. A mismatch makes loadConfig fall back to its default for that field on every
        // start.
        props.setProperty("showDayCount", String.valueOf(config.showDayCount));
        props.setProperty("showTime", String.valueOf(config.showTime));
        props.setProperty("showBiome", String.valueOf(config.showBiome));
        props.setProperty("showMoonPhase", String.valueOf(config.showMoonPhase));
        props.setProperty("showCoordinates", String.valueOf(config.showCoordinates));
        props.setProperty("showWeather", String.valueOf(config.showWeather));
        props.setProperty("showFps", String.valueOf(config.showFps));
        // Colour fields are stored as HudColor constant names and read back with HudColor.valueOf.
        props.setProperty("dayCountColor", config.dayCountColor.name());
        props.setProperty("timeColor", config.timeColor.name());
        props.setProperty("biomeColor", config.biomeColor.name());
        props.setProperty("moonPhaseColor", config.moonPhaseColor.name());
        props.setProperty("coordinatesColor", config.coordinatesColor.name());
        props.setProperty("weatherColor", config.weatherColor.name());
        props.setProperty("fpsColor", config.fpsColor.name());
        // Stored as a boolean; the default on load is true, the same as the screen's binding
        // default.
        props.setProperty("use24HourFormat", String.valueOf(config.use24HourFormat));
        // This key and the three after it cover the alert category's top-level options.
        props.setProperty("showDangerAlerts", String.valueOf(config.showDangerAlerts));
        // Written exactly as held. The slider keeps edits between 1.0 and 10.0, but nothing here
        // clamps the value.
        props.setProperty("dangerAlertCooldown", String.valueOf(config.dangerAlertCooldown));
        // Stored as the DangerMessageType constant name, so DangerMessageType.valueOf can read it
        // back.
        props.setProperty("dangerMessageStyle", config.dangerMessageStyle.name());
        props.setProperty("dangerAlertColor", config.dangerAlertColor.name());
        // There are seven per-mob enable flags. Their keys follow the "alert" + mob pattern that
        // loadConfig expects.
        props.setProperty("alertCreeper", String.valueOf(config.alertCreeper));
        props.setProperty("alertZombie", String.valueOf(config.alertZombie));
        props.setProperty("alertSkeleton", String.valueOf(config.alertSkeleton));
        props.setProperty("alertEnderman", String.valueOf(config.alertEnderman));
        props.setProperty("alertWitch", String.valueOf(config.alertWitch));
        props.setProperty("alertSpider", String.valueOf(config.alertSpider));
        props.setProperty("alertWitherSkeleton", String.valueOf(config.alertWitherSkeleton));
        // There are seven per-mob ranges. Their keys follow the mob + "DetectionRange" pattern.
        // Edits from the screen fall in 2.0–16.0, but a value put in the field by other means is
        // written as is.
        props.setProperty("creeperDetectionRange", String.valueOf(config.creeperDetectionRange));
        props.setProperty("zombieDetectionRange", String.valueOf(config.zombieDetectionRange));
        props.setProperty("skeletonDetectionRange", String.valueOf(config.skeletonDetectionRange));
        props.setProperty("endermanDetectionRange", String.valueOf(config.endermanDetectionRange));
        props.setProperty("witchDetectionRange", String.valueOf(config.witchDetectionRange));
        props.setProperty("spiderDetectionRange", String.valueOf(config.spiderDetectionRange));
        props.setProperty("witherSkeletonDetectionRange", String.valueOf(config.witherSkeletonDetectionRange));

        // This directory comes from FabricLoader, the same lookup loadConfig makes, so save and
        // load resolve to one path.
        File dir = FabricLoader.getInstance().getConfigDir().toFile();
        // The file is placed directly in the config directory, with no subfolder.
        File file = new File(dir, CONFIG_PATH);

        // FileWriter truncates an existing file and uses the platform default charset. FileReader
        // in loadConfig uses the same default, so the two agree on one machine. Try-with-resources
        // closes, and so flushes, the writer even when store throws.
        try (FileWriter writer = new FileWriter(file)) {
            // store writes this text as a leading comment line, then a date comment line, then the
            // escaped key=value entries.
            props.store(writer, "RenviMex Configuration");
        } catch (IOException e) {
            // The failure is only logged, not rethrown. The in-memory fields keep the player's
            // edits for the rest of the session, but the next loadConfig reads the older file or
            // none.
            RenviMex.LOGGER.error("Failed to save RenviMex config", e);
        }
    }

    /** Load config values from the properties file, keeping defaults if it is missing; a bad value ends the load there. */
    public static void loadConfig() {
        // Fields are written into the shared instance one by one, so a reader of INSTANCE during
        // loading may see a mix of old and new values.
        RenviMexConfig config = RenviMexConfig.INSTANCE;

        // A single try covers path lookup, reading and every parse. Any exception, including
        // IllegalArgumentException from valueOf or NumberFormatException from parseDouble, ends
        // the load at the failing line.
        try {
            // This is the same directory lookup that saveConfig makes.
            File dir = FabricLoader.getInstance().getConfigDir().toFile();
            File file = new File(dir, CONFIG_PATH);
            // When no file exists yet, every field keeps the value it already holds, and no file
            // is created here; only saveConfig creates one.
            if (!file.exists()) return;

            // The contents are loaded fully into Properties before any field is touched, so a read
            // error assigns nothing.
            Properties props = new Properties();
            // The inner try-with-resources closes the reader before parsing starts. An IOException
            // still propagates to the outer catch.
            try (FileReader reader = new FileReader(file)) {
                // Properties.load undoes the escaping that store applied. A duplicate key in a
                // hand-edited file keeps the last occurrence.
                props.load(reader);
            }

            // The default applies only when the key is absent. A present but unusual value such as
            // "yes" parses to false, while "TRUE" parses to true because parseBoolean ignores
            // case.
            config.showHud = Boolean.parseBoolean(props.getProperty("showHud", "true"));
            // HudPosition.valueOf is case-sensitive and throws on an unknown name. A hand-edited
            // "top_center" would stop the load here, and every later field would keep its prior
            // value.
            config.hudPosition = HudPosition.valueOf(props.getProperty("hudPosition", "TOP_CENTER"));
            config.alignRight = Boolean.parseBoolean(props.getProperty("alignRight", "false"));
            // The value is not clamped to the slider's 0.5–1.5 range, so a hand-edited "3" loads
            // as 3.0. A value like "abc" throws NumberFormatException and ends the load.
            config.hudScale = Double.parseDouble(props.getProperty("hudScale", "1.0"));
            // These seven visibility defaults are all "true", matching the true passed to
            // makeToggle for each info line.
            config.showDayCount = Boolean.parseBoolean(props.getProperty("showDayCount", "true"));
            config.showTime = Boolean.parseBoolean(props.getProperty("showTime", "true"));
            config.showBiome = Boolean.parseBoolean(props.getProperty("showBiome", "true"));
            config.showMoonPhase = Boolean.parseBoolean(props.getProperty("showMoonPhase", "true"));
            config.showCoordinates = Boolean.parseBoolean(props.getProperty("showCoordinates", "true"));
            config.showWeather = Boolean.parseBoolean(props.getProperty("showWeather", "true"));
            config.showFps = Boolean.parseBoolean(props.getProperty("showFps", "true"));
            // Each colour fallback names the same constant that create passes to makeColor for
            // that field. The same case-sensitive valueOf failure applies as for hudPosition.
            config.dayCountColor = HudColor.valueOf(props.getProperty("dayCountColor", "WHITE"));
            config.timeColor = HudColor.valueOf(props.getProperty("timeColor", "GRAY"));
            config.biomeColor = HudColor.valueOf(props.getProperty("biomeColor", "GREEN"));
            config.moonPhaseColor = HudColor.valueOf(props.getProperty("moonPhaseColor", "YELLOW"));
            config.coordinatesColor = HudColor.valueOf(props.getProperty("coordinatesColor", "BLUE"));
            config.weatherColor = HudColor.valueOf(props.getProperty("weatherColor", "BLUE"));
            config.fpsColor = HudColor.valueOf(props.getProperty("fpsColor", "ORANGE"));
            // Because this line comes after all the HUD lines, a parse failure above it leaves
            // this field and all later ones unchanged.
            config.use24HourFormat = Boolean.parseBoolean(props.getProperty("use24HourFormat", "true"));
            config.showDangerAlerts = Boolean.parseBoolean(props.getProperty("showDangerAlerts", "true"));
            // The fallback "3.0" matches the binding default of 3.0. No clamp to 1.0–10.0 is
            // applied.
            config.dangerAlertCooldown = Double.parseDouble(props.getProperty("dangerAlertCooldown", "3.0"));
            // The fallback "HUMOROUS" must stay a valid DangerMessageType constant name; otherwise
            // even a file without this key would throw here.
            config.dangerMessageStyle = DangerMessageType.valueOf(props.getProperty("dangerMessageStyle", "HUMOROUS"));
            // The fallback RED matches the binding default for the alert colour.
            config.dangerAlertColor = HudColor.valueOf(props.getProperty("dangerAlertColor", "RED"));
            // Only creeper alerts default to on. The other six default to "false", matching the
            // screen's bindings.
            config.alertCreeper = Boolean.parseBoolean(props.getProperty("alertCreeper", "true"));
            config.alertZombie = Boolean.parseBoolean(props.getProperty("alertZombie", "false"));
            config.alertSkeleton = Boolean.parseBoolean(props.getProperty("alertSkeleton", "false"));
            config.alertEnderman = Boolean.parseBoolean(props.getProperty("alertEnderman", "false"));
            config.alertWitch = Boolean.parseBoolean(props.getProperty("alertWitch", "false"));
            config.alertSpider = Boolean.parseBoolean(props.getProperty("alertSpider", "false"));
            config.alertWitherSkeleton = Boolean.parseBoolean(props.getProperty("alertWitherSkeleton", "false"));
            // Each range fallback is built by String.valueOf of the mob's
            // getDefaultDetectionRange() and then parsed back, which returns the same double. For
            // example, 6.5 becomes "6.5" and then 6.5 again, so a missing key yields exactly the
            // screen's default.
            config.creeperDetectionRange = Double.parseDouble(props.getProperty("creeperDetectionRange", String.valueOf(AlertableMob.CREEPER.getDefaultDetectionRange())));
            // As with the other range keys, the loaded value is used as is, even outside the
            // 2.0–16.0 slider range.
            config.zombieDetectionRange = Double.parseDouble(props.getProperty("zombieDetectionRange", String.valueOf(AlertableMob.ZOMBIE.getDefaultDetectionRange())));
            config.skeletonDetectionRange = Double.parseDouble(props.getProperty("skeletonDetectionRange", String.valueOf(AlertableMob.SKELETON.getDefaultDetectionRange())));
            config.endermanDetectionRange = Double.parseDouble(props.getProperty("endermanDetectionRange", String.valueOf(AlertableMob.ENDERMAN.getDefaultDetectionRange())));
            config.witchDetectionRange = Double.parseDouble(props.getProperty("witchDetectionRange", String.valueOf(AlertableMob.WITCH.getDefaultDetectionRange())));
            config.spiderDetectionRange = Double.parseDouble(props.getProperty("spiderDetectionRange", String.valueOf(AlertableMob.SPIDER.getDefaultDetectionRange())));
            // This is the last assignment. Reaching it means every field now reflects the file or
            // its per-key fallback.
            config.witherSkeletonDetectionRange = Double.parseDouble(props.getProperty("witherSkeletonDetectionRange", String.valueOf(AlertableMob.WITHER_SKELETON.getDefaultDetectionRange())));
        } catch (Exception e) {
            // Fields already assigned before the failure keep the file's values. Only the fields
            // after it are left unchanged.
            RenviMex.LOGGER.error("Failed to load RenviMex config, keeping the values read before the error", e);
        }
    }
}
