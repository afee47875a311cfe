/*
 * Draws the info HUD as a GUI layer. It gathers the enabled lines in a fixed order (day, time,
 * biome, moon, coordinates, weather, FPS, then any alert), sizes a box to the widest line, places
 * it through the configured position and scale, and draws each line aligned to its corner or
 * centered. It also drives the danger scan and shows the one-shot danger subtitle, so alerts
 * update only while this layer draws and the HUD is on.
 */
package com.renvimex.client;

import com.renvimex.config.RenviMexConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public final class RenviMexHudRenderer {

    private static final int LINE_HEIGHT = 11;
    private static final int PADDING = 4;

    private RenviMexHudRenderer() {
    }

    public static void render(GuiGraphics graphics) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;
        if (mc.options.hideGui) return;
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        // The config flag and the key toggle both hide the HUD, and while it is hidden the danger
        // scan below does not run either.
        if (!RenviMexConfig.SHOW_HUD.get() || !RenviMexKeyHandler.isHudVisible()) return;
        LocalPlayer player = mc.player;
        ClientLevel level = mc.level;

        // The scan runs from here once per frame and throttles itself by game time.
        if (RenviMexConfig.SHOW_DANGER_ALERTS.get()) {
            DangerAlertManager.tick(mc);
        }

        List<HudLine> lines = new ArrayList<>();

        if (RenviMexConfig.SHOW_DAY_COUNT.get()) {
            long day = HudDataProvider.getDayCount(level);
            lines.add(new HudLine(Component.translatable("renvimex.hud.day_count", day),
                    RenviMexConfig.DAY_COUNT_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_TIME.get()) {
            Component time = HudDataProvider.getTimeOfDay(level, RenviMexConfig.USE_24_HOUR_FORMAT.get());
            lines.add(new HudLine(time, RenviMexConfig.TIME_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_BIOME.get()) {
            Component biomeName = HudDataProvider.getBiomeName(level, player);
            lines.add(new HudLine(biomeName, RenviMexConfig.BIOME_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_MOON_PHASE.get()) {
            Component moon = HudDataProvider.getMoonPhase(level);
            lines.add(new HudLine(
                    Component.translatable("renvimex.hud.moon_phase").append(" ").append(moon),
                    RenviMexConfig.MOON_PHASE_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_COORDINATES.get()) {
            Component coords = HudDataProvider.getCoordinates(player);
            lines.add(new HudLine(coords, RenviMexConfig.COORDINATES_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_WEATHER.get()) {
            Component weather = HudDataProvider.getWeather(level);
            lines.add(new HudLine(
                    Component.translatable("renvimex.hud.weather").append(" ").append(weather),
                    RenviMexConfig.WEATHER_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_FPS.get()) {
            int fps = HudDataProvider.getFps(mc);
            lines.add(new HudLine(Component.translatable("renvimex.hud.fps", fps),
                    RenviMexConfig.FPS_COLOR.get().getArgb()));
        }

        if (RenviMexConfig.SHOW_DANGER_ALERTS.get()
                && DangerAlertManager.getCurrentTier() != DangerAlertManager.AlertTier.NONE) {
            Component alertMsg = DangerAlertManager.getCurrentMessage();
            int alertColor = DangerAlertManager.getCurrentColor();
            // AWARENESS uses the configured alert color, while WARNING and DANGER keep their fixed
            // tier colors.
            if (DangerAlertManager.getCurrentTier() == DangerAlertManager.AlertTier.AWARENESS) {
                alertColor = RenviMexConfig.DANGER_ALERT_COLOR.get().getArgb();
            }
            lines.add(new HudLine(alertMsg, alertColor));
        }

        // With no lines enabled there is no box, no scaling and no subtitle check for this frame.
        if (lines.isEmpty()) return;

        int maxTextWidth = 0;
        for (HudLine line : lines) {
            int width = mc.font.width(line.text);
            if (width > maxTextWidth) maxTextWidth = width;
        }

        int contentWidth = maxTextWidth + PADDING * 2;
        // Lines are 11 apart with 4 padding on each side, less 2 at the bottom: three lines give
        // 33 + 8 - 2 = 39.
        int contentHeight = lines.size() * LINE_HEIGHT + PADDING * 2 - 2;

        HudPosition position = RenviMexConfig.HUD_POSITION.get();
        double scale = RenviMexConfig.HUD_SCALE.get();
        boolean scaled = scale != 1.0;
        // The position is worked out in screen units for the box's scaled size and is divided by
        // the scale below, so the scaled box fits its corner.
        int[] coords = position.getCoordinates(screenWidth, screenHeight, (int) (contentWidth * scale), (int) (contentHeight * scale));
        int x = coords[0];
        int y = coords[1];

        if (scaled) {
            PoseStack poseStack = graphics.pose();
            poseStack.pushPose();
            poseStack.scale((float) scale, (float) scale, 1.0f);
            // Dividing by the scale cancels the pose scale: at 2.0, x = 100 becomes 50 and is
            // drawn at 100 on screen. The content keeps its size in scaled units.
            x = (int) (x / scale);
            y = (int) (y / scale);
        }

        // Centered lines use the width in scaled units so their middle lands at the screen middle
        // after the pose scale: a 400-wide screen at 2.0 centers at 100, which is drawn at 200.
        int scaledScreenWidth = scaled ? (int) (screenWidth / scale) : screenWidth;

        boolean alignRight = RenviMexConfig.ALIGN_RIGHT.get();
        int lineY = y + PADDING;
        for (HudLine line : lines) {
            int textWidth = mc.font.width(line.text);
            // Centered positions ignore the box x and the align-right setting.
            if (position.isCenteredByDefault()) {
                graphics.drawCenteredString(mc.font, line.text, scaledScreenWidth / 2, lineY, line.color);
            } else if (shouldAlignRight(position, alignRight)) {
                // Right alignment ends each line PADDING inside the box's right edge: with the box
                // at 10 and 60 wide, a 40-wide line starts at 10 + 60 - 4 - 40 = 26.
                int lineX = x + contentWidth - PADDING - textWidth;
                graphics.drawString(mc.font, line.text, lineX, lineY, line.color);
            } else {
                int lineX = x + PADDING;
                graphics.drawString(mc.font, line.text, lineX, lineY, line.color);
            }
            lineY += LINE_HEIGHT;
        }

        // Fires once per new DANGER alert and shows the same text as the HUD line.
        if (DangerAlertManager.shouldTriggerSubtitle()) {
            // No fade-in, 20 ticks shown, 10 ticks of fade-out.
            mc.gui.setTimes(0, 20, 10);
            // The game draws a subtitle only under a title, so an empty one is set with it.
            mc.gui.setTitle(Component.empty());
            mc.gui.setSubtitle(DangerAlertManager.getCurrentMessage());
        }

        // Pops the pose pushed above so later layers are drawn unscaled.
        if (scaled) {
            graphics.pose().popPose();
        }
    }

    /**
     * Centered positions never right-align, whatever the setting.
     */
    private static boolean shouldAlignRight(HudPosition position, boolean alignRight) {
        if (position.isCenteredByDefault()) return false;
        return alignRight;
    }

    /**
     * One HUD row: its text and the ARGB color it is drawn in.
     */
    private record HudLine(Component text, int color) {
    }
}
