// Stand-in for Minecraft's KeyBinding (Fabric intermediary names): counts presses, method_1436 takes one.
package net.minecraft;

import standin.Key;

public class class_304 extends Key {

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // The input type and category are dropped here, unlike the game's KeyBinding, which keeps
        // both.
        super(translationKey, code);
    }

    public boolean method_1436() {
        return take();
    }
}
