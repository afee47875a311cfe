// Stand-in for YACL's EnumControllerBuilder: one of the enum's constants, shown through the value formatter.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.class_2561;

public final class EnumControllerBuilder<E extends Enum<E>> implements ControllerBuilder<E> {

    private Class<E> enumClass;
    private Function<E, class_2561> formatter = e -> class_2561.method_43471(e.name());

    public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) {
        // The option is ignored here, unlike YACL, whose builder keeps the option it is created
        // for.
        return new EnumControllerBuilder<>();
    }

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        this.enumClass = enumClass;
        return this;
    }

    public EnumControllerBuilder<E> valueFormatter(Function<E, class_2561> formatter) {
        this.formatter = formatter;
        return this;
    }

    /** Takes the constant's name or its shown text. */
    @Override
    public E parse(String text) {
        return Arrays.stream(enumClass.getEnumConstants())
                .filter(e -> e.name().equalsIgnoreCase(text) || format(e).equalsIgnoreCase(text))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("takes one of " + Arrays.toString(enumClass.getEnumConstants())));
    }

    @Override
    public String format(E value) {
        return formatter.apply(value).getString();
    }
}
