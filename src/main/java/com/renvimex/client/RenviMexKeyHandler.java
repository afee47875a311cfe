/*
 * Holds the HUD toggle key, bound to F6 by default, and the visibility flag it flips; the mapping
 * is built once during key registration and polled on every client tick.
 */
package com.renvimex.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public class RenviMexKeyHandler {

    private static KeyMapping toggleHudKey;
    private static boolean hudVisible = true;

    public static KeyMapping createKeyMapping() {
        toggleHudKey = new KeyMapping(
                "key.renvimex.toggle_hud",
                InputConstants.KEY_F6,
                "key.categories.renvimex"
        );
        return toggleHudKey;
    }

    public static void tick() {
        if (toggleHudKey != null && toggleHudKey.consumeClick()) {
            hudVisible = !hudVisible;
        }
    }

    public static boolean isHudVisible() {
        return hudVisible;
    }
}
