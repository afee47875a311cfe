// Stand-in for Minecraft's KeyMapping (Mojang names): counts presses, consumeClick takes one.
package net.minecraft.client;

import standin.Key;

public class KeyMapping extends Key {

    public KeyMapping(String name, int keyCode, String category) {
        super(name, keyCode);
    }

    public boolean consumeClick() {
        return take();
    }
}
