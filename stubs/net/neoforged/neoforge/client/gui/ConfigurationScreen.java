// Stand-in for NeoForge's ConfigurationScreen: lists the container's client config values by path;
// a value set here takes effect at once, and Done closes the screen.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import standin.Settings;

public class ConfigurationScreen extends Screen implements Settings {

    private final List<ModConfigSpec.ConfigValue<?>> values;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        this.values = container.getConfig(ModConfig.Type.CLIENT).map(c -> c.spec().getValues()).orElse(List.of());
    }

    @Override
    public List<String> names() {
        return values.stream().map(v -> String.join(".", v.getPath())).toList();
    }

    @Override
    public String set(String name, String text) {
        ModConfigSpec.ConfigValue<?> value = values.stream().filter(v -> String.join(".", v.getPath()).equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no config value " + name));
        return String.valueOf(setParsed(value, text));
    }

    private static <T> T setParsed(ModConfigSpec.ConfigValue<T> value, String text) {
        value.set(value.parse(text));
        return value.get();
    }

    /**
     * Empty: set already changed the live value, and nothing is written to a file as NeoForge's
     * screen does.
     */
    @Override
    public void save() {
    }
}
