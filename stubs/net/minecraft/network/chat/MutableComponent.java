// Stand-in for Minecraft's MutableComponent (Mojang names).
package net.minecraft.network.chat;

import standin.Text;

public class MutableComponent extends Text implements Component {

    MutableComponent(String key, Object... args) {
        super(key, args);
    }

    public MutableComponent append(String literal) {
        add(literal);
        return this;
    }

    public MutableComponent append(Component component) {
        add(component);
        return this;
    }
}
