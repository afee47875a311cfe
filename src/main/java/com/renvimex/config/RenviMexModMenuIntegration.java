/*
 * Gives Mod Menu its settings-screen factory, which is RenviMexConfigScreen::create.
 */
package com.renvimex.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class RenviMexModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return RenviMexConfigScreen::create;
    }
}
