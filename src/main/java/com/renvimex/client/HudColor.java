/*
 * Named HUD text colors for the config, each pairing an ARGB value with a translation key for its
 * label; the renderer draws each line in the chosen value.
 */
package com.renvimex.client;

public enum HudColor {
    /**
     * Every value has alpha 0xFF in the top byte, so text is drawn fully opaque.
     */
    RED(0xFFFF5555, "renvimex.color.red"),
    BLUE(0xFF5555FF, "renvimex.color.blue"),
    YELLOW(0xFFFFFF55, "renvimex.color.yellow"),
    GREEN(0xFF55FF55, "renvimex.color.green"),
    ORANGE(0xFFFFAA00, "renvimex.color.orange"),
    PURPLE(0xFFAA55FF, "renvimex.color.purple"),
    PINK(0xFFFF55AA, "renvimex.color.pink"),
    BROWN(0xFFAA7755, "renvimex.color.brown"),
    GRAY(0xFFAAAAAA, "renvimex.color.gray"),
    WHITE(0xFFFFFFFF, "renvimex.color.white"),
    SILVER(0xFFC0C0C0, "renvimex.color.silver");

    private final int argb;
    private final String translationKey;

    HudColor(int argb, String translationKey) {
        this.argb = argb;
        this.translationKey = translationKey;
    }

    public int getArgb() {
        return argb;
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
