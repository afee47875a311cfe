// Stand-in for Minecraft's Gui (Mojang names): holds the title times, the title and the subtitle;
// as in the game, a subtitle shows only under a title.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {

    public int[] titleTimes;
    public Component title;
    public Component subtitle;

    public void setTimes(int fadeIn, int stay, int fadeOut) {
        titleTimes = new int[]{fadeIn, stay, fadeOut};
    }

    public void setTitle(Component text) {
        title = text;
    }

    public void setSubtitle(Component text) {
        subtitle = text;
    }
}
