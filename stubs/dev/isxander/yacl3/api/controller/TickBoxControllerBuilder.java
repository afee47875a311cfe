// Stand-in for YACL's TickBoxControllerBuilder: on or off.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {

    public static TickBoxControllerBuilder create(Option<Boolean> option) {
        // Ignores the option, unlike YACL, whose builder keeps it.
        return new TickBoxControllerBuilder();
    }

    @Override
    public Boolean parse(String text) {
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) return Boolean.parseBoolean(text);
        throw new IllegalArgumentException("a tick box takes true or false");
    }
}
