package com.renvimex.hud;

/**
 * Screen positions for HUD elements.
 */
public enum HudPosition {
    TOP_CENTER("renvimex.position.top_center"),
    TOP_LEFT("renvimex.position.top_left"),
    TOP_RIGHT("renvimex.position.top_right"),
    BOTTOM_LEFT("renvimex.position.bottom_left"),
    BOTTOM_RIGHT("renvimex.position.bottom_right"),
    ABOVE_HOTBAR("renvimex.position.above_hotbar");

    private final String translationKey;
    /**
     * Gap in pixels kept between an element and the screen edge.
     */
    private static final int MARGIN = 4;
    /**
     * Pixels kept free above the element's bottom edge, measured up from the bottom of the screen,
     * so it sits above the hotbar.
     */
    private static final int HOTBAR_OFFSET = 59;

    HudPosition(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    /**
     * Calculates the x,y coordinates for this position on the screen.
     * @param screenWidth The screen width
     * @param screenHeight The screen height
     * @param elementWidth The width of the element being positioned
     * @param elementHeight The height of the element being positioned
     * @return Array of {x, y} coordinates
     */
    public int[] getCoordinates(int screenWidth, int screenHeight, int elementWidth, int elementHeight) {
        // Returns the top-left corner of the element. With a 320-wide screen and a 100-wide
        // element, TOP_RIGHT gives x = 320 - 100 - 4 = 216. An element wider than the screen gives
        // negative x.
        return switch (this) {
            case TOP_CENTER -> new int[]{(screenWidth - elementWidth) / 2, MARGIN};
            case TOP_LEFT -> new int[]{MARGIN, MARGIN};
            case TOP_RIGHT -> new int[]{screenWidth - elementWidth - MARGIN, MARGIN};
            case BOTTOM_LEFT -> new int[]{MARGIN, screenHeight - elementHeight - MARGIN};
            case BOTTOM_RIGHT -> new int[]{screenWidth - elementWidth - MARGIN, screenHeight - elementHeight - MARGIN};
            // Centering uses integer division, so an odd leftover width puts the extra pixel on
            // the right.
            case ABOVE_HOTBAR -> new int[]{(screenWidth - elementWidth) / 2, screenHeight - HOTBAR_OFFSET - elementHeight};
        };
    }

    /**
     * Returns true if this position is centered horizontally.
     */
    public boolean isCenteredByDefault() {
        // Must match the cases in getCoordinates that use (screenWidth - elementWidth) / 2.
        return this == TOP_CENTER || this == ABOVE_HOTBAR;
    }
}
