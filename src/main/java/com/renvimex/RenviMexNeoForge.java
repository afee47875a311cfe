/*
 * Mod entry point that the loader constructs with the mod's event bus and container; it registers
 * the client config spec under its own TOML file and a config-screen factory for the mod list,
 * which passes only the parent screen on to the screen builder.
 */
package com.renvimex;

import com.renvimex.config.RenviMexConfig;
import com.renvimex.config.RenviMexConfigScreen;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(RenviMexNeoForge.MOD_ID)
public class RenviMexNeoForge {

    public static final String MOD_ID = "renvimex";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public RenviMexNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.CLIENT, RenviMexConfig.SPEC, "renvimex-client.toml");

        modContainer.registerExtensionPoint(IConfigScreenFactory.class, (mc, parent) ->
                RenviMexConfigScreen.create(parent));
    }
}
