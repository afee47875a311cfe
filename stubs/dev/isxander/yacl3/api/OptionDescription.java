// Stand-in for YACL's OptionDescription: an option's tooltip, which the stand-in screen does not show.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public final class OptionDescription {

    /**
     * The text is dropped, unlike YACL.
     */
    public static OptionDescription of(class_2561... description) {
        return new OptionDescription();
    }
}
