// Stand-in for Fabric API's KeyBindingHelper: adds a key binding to the game's keys.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {

    /** The game's keys; the game presses the ones bound to the key it is given. */
    public static final List<class_304> KEYS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 key) {
        // A repeated key is kept here, while Fabric API rejects a second binding with the same
        // translation key.
        KEYS.add(key);
        return key;
    }
}
