package com.renvimex.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge-specific client-only event registration for RenviMex.
 *
 * <p>Registers the HUD overlay and key mappings on the Forge mod event bus,
 * and client tick handling on the Forge event bus.</p>
 */
@Mod.EventBusSubscriber(modid = "renvimex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenviMexForgeClient {

    @SubscribeEvent
    public static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event) {
        // Registered above all other overlays, so the HUD draws on top of vanilla elements.
        event.registerAboveAll("renvimex_hud", (gui, graphics, partialTick, screenWidth, screenHeight) -> {
            RenviMexHudRenderer.render(graphics);
        });
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(RenviMexKeyHandler.createKeyMapping());
    }

    /**
     * Tick events post on the FORGE bus, not the MOD bus, so they need this separate subscriber;
     * the outer class only receives registration events.
     */
    @Mod.EventBusSubscriber(modid = "renvimex", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeEvents {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // ClientTickEvent fires twice per tick, at START and END; filtering on END runs the
            // key handler once per tick, after the client's own tick logic.
            if (event.phase == TickEvent.Phase.END) {
                RenviMexKeyHandler.tick();
            }
        }
    }
}
