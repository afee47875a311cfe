/*
 * Maps each anchor to the top-left pixel where HUD content of a given size is drawn, keeping a
 * fixed edge margin, and carries a translation key for showing the choice in menus.
 */
package com.renvimex.client;

/**
 * Enum representing all possible HUD display positions.
 * Each position has a translation key for UI display.
 */
public enum HudPosition {
    TOP_CENTER("renvimex.position.top_center"),
    TOP_LEFT("renvimex.position.top_left"),
    TOP_RIGHT("renvimex.position.top_right"),
    BOTTOM_LEFT("renvimex.position.bottom_left"),
    BOTTOM_RIGHT("renvimex.position.bottom_right"),
    ABOVE_HOTBAR("renvimex.position.above_hotbar");

    private final String translationKey;
    
    private static final int MARGIN = 4;
    /**
     * ABOVE_HOTBAR puts the content's bottom edge this many pixels above the screen bottom, with
     * no MARGIN added.
     */
    private static final int HOTBAR_OFFSET = 59;

    HudPosition(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    /**
     * Returns {x, y} unclamped; for example, a 320x240 screen with 100x20 content at BOTTOM_RIGHT
     * gives {320-100-4, 240-20-4} = {216, 216}, and content wider than the screen yields negative
     * x.
     */
    public int[] getCoordinates(int screenWidth, int screenHeight, int contentWidth, int contentHeight) {
        return switch (this) {
            case TOP_CENTER -> new int[]{(screenWidth - contentWidth) / 2, MARGIN};
            case TOP_LEFT -> new int[]{MARGIN, MARGIN};
            case TOP_RIGHT -> new int[]{screenWidth - contentWidth - MARGIN, MARGIN};
            case BOTTOM_LEFT -> new int[]{MARGIN, screenHeight - contentHeight - MARGIN};
            case BOTTOM_RIGHT -> new int[]{screenWidth - contentWidth - MARGIN, screenHeight - contentHeight - MARGIN};
            case ABOVE_HOTBAR -> new int[]{(screenWidth - contentWidth) / 2, screenHeight - HOTBAR_OFFSET - contentHeight};
        };
    }

    /**
     * Matches exactly the two anchors whose x is centered in getCoordinates.
     */
    public boolean isCenteredByDefault() {
        return this == TOP_CENTER || this == ABOVE_HOTBAR;
    }
}
