/*
 * Client-only event wiring: mod-bus handlers register the HUD as a layer drawn above all others
 * and register the toggle key mapping, while the nested game-bus class polls that key after every
 * client tick.
 */
package com.renvimex.client;

import com.renvimex.RenviMexNeoForge;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = RenviMexNeoForge.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenviMexNeoForgeClient {

    @SubscribeEvent
    public static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
        // The layer ignores the frame timing value, and the renderer reads all of its state
        // itself.
        event.registerAboveAll(
                ResourceLocation.fromNamespaceAndPath(RenviMexNeoForge.MOD_ID, "renvimex_hud"),
                (guiGraphics, deltaTracker) -> RenviMexHudRenderer.render(guiGraphics)
        );
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // The key handler stores the mapping it creates here, which is what lets its tick poll the
        // same object.
        event.register(RenviMexKeyHandler.createKeyMapping());
    }

    @EventBusSubscriber(modid = RenviMexNeoForge.MOD_ID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
    public static class GameEvents {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            RenviMexKeyHandler.tick();
        }
    }
}
