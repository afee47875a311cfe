// Stand-in for Minecraft's Font (Mojang names): measures text.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import standin.Lang;

public class Font {

    public int width(Component text) {
        return Lang.width(text.getString());
    }
}
