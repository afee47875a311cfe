// Stand-in for Minecraft's TextRenderer (Fabric intermediary names): measures text.
package net.minecraft;

import standin.Lang;

public class class_327 {

    public int method_27525(class_2561 text) {
        return Lang.width(text.getString());
    }
}
