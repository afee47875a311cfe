// Stand-in for Minecraft's Gui (Mojang names): holds the title times and the subtitle.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {

    public int[] titleTimes;
    public Component subtitle;

    public void setTimes(int fadeIn, int stay, int fadeOut) {
        titleTimes = new int[]{fadeIn, stay, fadeOut};
    }

    public void setSubtitle(Component text) {
        subtitle = text;
    }
}
