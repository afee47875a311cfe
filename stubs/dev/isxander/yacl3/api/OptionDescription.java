// Stand-in for YACL's OptionDescription: the tooltip text of an option or group.
package dev.isxander.yacl3.api;

import java.util.List;

import net.minecraft.class_2561;

public final class OptionDescription {

    public final List<class_2561> text;

    private OptionDescription(List<class_2561> text) {
        this.text = text;
    }

    public static OptionDescription of(class_2561... description) {
        return new OptionDescription(List.of(description));
    }
}
