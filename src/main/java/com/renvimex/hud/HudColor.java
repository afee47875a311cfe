/*
 * Pairs each HUD color constant with a packed ARGB integer and a translation key, both fixed at
 * construction and read back unchanged through the getters.
 */
package com.renvimex.hud;

/**
 * Predefined colors for HUD elements.
 */
public enum HudColor {
    /**
     * Alpha sits in the top byte, and every constant here sets it to 0xFF, so all colors are fully
     * opaque.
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
        return this.argb;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }
}
