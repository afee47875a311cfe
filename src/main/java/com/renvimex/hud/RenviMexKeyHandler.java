/*
 * Keeps an in-memory HUD visibility flag that a registered key binding toggles. register must run
 * before tick does anything; tick then flips the flag each time method_1436 returns true, and the
 * renderer skips drawing while isHudVisible returns false.
 */
package com.renvimex.hud;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class RenviMexKeyHandler {

    private static class_304 toggleHudKey;
    /**
     * Starts true and is held only in this field, so every launch begins with the HUD shown.
     */
    private static boolean hudVisible = true;

    public static void register() {
        toggleHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.renvimex.toggle_hud",
            class_3675.class_307.field_1668,
            295, // GLFW_KEY_F6
            "key.categories.renvimex"
        ));
    }

    public static void tick() {
        if (toggleHudKey != null && toggleHudKey.method_1436()) {
            hudVisible = !hudVisible;
        }
    }

    public static boolean isHudVisible() {
        return hudVisible;
    }
}
