package com.renvimex.hud;

import com.renvimex.config.RenviMexConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class RenviMexHudRenderer {

    private RenviMexHudRenderer() {}

    private static final int LINE_HEIGHT = 11;
    private static final int PADDING = 4;

    /**
     * Runs each frame; alert scanning also happens here, so alerts update only while the HUD is
     * visible and drawn.
     */
    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        // Leaves the overlay hidden whenever the game's own HUD-hidden option is set.
        if (client.field_1690.field_1842) {
            return;
        }

        RenviMexConfig config = RenviMexConfig.INSTANCE;
        if (!config.showHud || !RenviMexKeyHandler.isHudVisible()) {
            return;
        }

        class_746 player = client.field_1724;
        class_638 world = client.field_1687;

        // Tick the danger alert manager (scans for nearby mobs)
        if (config.showDangerAlerts) {
            // Scanning is gated here as well as inside the manager, so disabling alerts stops
            // scans and the old tier stays unchanged.
            DangerAlertManager.tick(client);
        }

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        List<HudLine> lines = new ArrayList<>();

        if (config.showDayCount) {
            long day = HudDataProvider.getDayCount(world);
            lines.add(new HudLine(class_2561.method_43469("renvimex.hud.day_count", day), config.dayCountColor.getArgb()));
        }
        if (config.showTime) {
            class_2561 time = HudDataProvider.getTimeOfDay(world, config.use24HourFormat);
            lines.add(new HudLine(time, config.timeColor.getArgb()));
        }
        if (config.showBiome) {
            class_2561 biomeName = HudDataProvider.getBiomeName(world, player);
            lines.add(new HudLine(biomeName, config.biomeColor.getArgb()));
        }
        if (config.showMoonPhase) {
            class_2561 moon = HudDataProvider.getMoonPhase(world);
            lines.add(new HudLine(class_2561.method_43471("renvimex.hud.moon_phase").method_27693(" ").method_10852(moon), config.moonPhaseColor.getArgb()));
        }
        if (config.showCoordinates) {
            class_2561 coords = HudDataProvider.getCoordinates(player);
            lines.add(new HudLine(coords, config.coordinatesColor.getArgb()));
        }
        if (config.showWeather) {
            class_2561 weather = HudDataProvider.getWeather(world);
            lines.add(new HudLine(class_2561.method_43471("renvimex.hud.weather").method_27693(" ").method_10852(weather), config.weatherColor.getArgb()));
        }
        if (config.showFps) {
            int fps = HudDataProvider.getFps(client);
            lines.add(new HudLine(class_2561.method_43469("renvimex.hud.fps", fps), config.fpsColor.getArgb()));
        }

        // Add danger alert line if active
        if (config.showDangerAlerts && DangerAlertManager.getCurrentTier() != DangerAlertManager.AlertTier.NONE) {
            class_2561 alertMsg = DangerAlertManager.getCurrentMessage();
            int alertColor = DangerAlertManager.getCurrentColor();
            // Use global danger color for awareness tier
            if (DangerAlertManager.getCurrentTier() == DangerAlertManager.AlertTier.AWARENESS) {
                alertColor = config.dangerAlertColor.getArgb();
            }
            lines.add(new HudLine(alertMsg, alertColor));
        }

        if (lines.isEmpty()) {
            return;
        }

        int maxTextWidth = 0;
        for (HudLine line : lines) {
            int width = client.field_1772.method_27525(line.text);
            if (width > maxTextWidth) {
                maxTextWidth = width;
            }
        }

        int contentWidth = maxTextWidth + PADDING * 2;
        // The last line's 2-pixel gap below the text is dropped, so bottom padding matches the
        // top: 3 lines give 33 + 8 - 2 = 39.
        int contentHeight = lines.size() * LINE_HEIGHT + PADDING * 2 - 2;

        HudPosition position = config.hudPosition;

        // Apply scale if different from 1.0
        float scale = (float) config.hudScale;
        boolean scaled = scale != 1.0f;

        // Get base coordinates from position enum, for the box's size on screen after the scale
        int[] coords = position.getCoordinates(screenWidth, screenHeight, (int) (contentWidth * scale), (int) (contentHeight * scale));
        int x = coords[0];
        int y = coords[1];

        if (scaled) {
            // Push pose stack and apply scale
            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);

            // Adjust coordinates to account for scale; the content keeps its size in scaled units
            x = (int) (x / scale);
            y = (int) (y / scale);
        }

        // Calculate effective screen width for text alignment (accounting for scale)
        int effectiveScreenWidth = scaled ? (int) (screenWidth / scale) : screenWidth;

        boolean alignRight = config.alignRight;
        int lineY = y + PADDING;

        for (HudLine line : lines) {
            int textWidth = client.field_1772.method_27525(line.text);

            if (position.isCenteredByDefault()) {
                // Centered positions ignore x and center each line on the screen's midpoint,
                // worked out in scaled units.
                context.method_27534(client.field_1772, line.text, effectiveScreenWidth / 2, lineY, line.color);
            } else if (shouldAlignRight(position, alignRight)) {
                int lineX = x + contentWidth - PADDING - textWidth;
                context.method_27535(client.field_1772, line.text, lineX, lineY, line.color);
            } else {
                int lineX = x + PADDING;
                context.method_27535(client.field_1772, line.text, lineX, lineY, line.color);
            }
            lineY += LINE_HEIGHT;
        }

        // Dramatic subtitle effect for DANGER tier alerts; the game draws a subtitle only under a
        // title, so an empty one is set with it
        if (DangerAlertManager.shouldTriggerSubtitle()) {
            client.field_1705.method_34001(0, 20, 10);
            client.field_1705.method_34004(class_2561.method_43473());
            client.field_1705.method_34002(DangerAlertManager.getCurrentMessage());
        }

        // Restore pose stack if scale was applied
        if (scaled) {
            // Pops only when a push happened, so push and pop stay balanced on the shared pose
            // stack.
            context.method_51448().method_22909();
        }
    }

    /**
     * Determines if text should align to the right side of the content box.
     * - Center positions: never (centered horizontally elsewhere)
     * - Other positions: follow the alignRight setting
     */
    private static boolean shouldAlignRight(HudPosition position, boolean alignRight) {
        if (position.isCenteredByDefault()) {
            return false;
        }

        return alignRight;
    }

    private record HudLine(class_2561 text, int color) {}
}
