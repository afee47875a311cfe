/*
 * Client entry point that wires the mod into the game: it loads the saved settings, registers the
 * HUD toggle key, polls that key at the end of every client tick and adds
 * RenviMexHudRenderer.render to each HUD render pass.
 */
package com.renvimex;

import com.renvimex.config.RenviMexConfigScreen;
import com.renvimex.hud.RenviMexHudRenderer;
import com.renvimex.hud.RenviMexKeyHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class RenviMexClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        RenviMexConfigScreen.loadConfig();
        RenviMexKeyHandler.register();

        // Only the toggle key is polled per tick; the danger scan is driven from the render
        // callback, which calls DangerAlertManager.tick itself.
        ClientTickEvents.END_CLIENT_TICK.register(client -> RenviMexKeyHandler.tick());

        HudRenderCallback.EVENT.register(RenviMexHudRenderer::render);
    }
}
