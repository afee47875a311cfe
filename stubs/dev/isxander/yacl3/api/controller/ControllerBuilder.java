// Stand-in for YACL's ControllerBuilder: takes typed text as a value of the option's type.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {

    /** Throws IllegalArgumentException for text the controller cannot take. */
    T parse(String text);

    default String format(T value) {
        return String.valueOf(value);
    }
}
