/*
 * Message styles offered in config, each with a translation key for its label; the alert manager
 * words alerts differently for each style.
 */
package com.renvimex.client;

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
