// Stand-in for Minecraft's GuiGraphics (Mojang names): records what is drawn where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import standin.Canvas;

public class GuiGraphics extends Canvas {

    private final PoseStack pose = new PoseStack(this);

    public GuiGraphics(int width, int height) {
        super(width, height);
    }

    public PoseStack pose() {
        return pose;
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        draw(text.getString(), centerX, y, color, true);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        draw(text.getString(), x, y, color, false);
        return x + font.width(text);
    }
}
