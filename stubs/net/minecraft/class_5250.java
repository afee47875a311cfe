// Stand-in for Minecraft's MutableText (Fabric intermediary names).
package net.minecraft;

import standin.Text;

public class class_5250 extends Text implements class_2561 {

    class_5250(String key, Object... args) {
        super(key, args);
    }

    public class_5250 method_27693(String literal) {
        add(literal);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        add(text);
        return this;
    }
}
