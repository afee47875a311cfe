/*
 * Names the three alert message styles, each with a translation key for its label;
 * DangerAlertManager.buildMessage compares the chosen constant to pick a message format.
 */
package com.renvimex.hud;

public enum DangerMessageType {
    SERIOUS("renvimex.alert.style.serious"),
    HUMOROUS("renvimex.alert.style.humorous"),
    MINIMAL("renvimex.alert.style.minimal");

    private final String translationKey;

    DangerMessageType(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
