// Stand-in for YACL's Binding: how an option reads and writes the value it edits.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Supplier;

public interface Binding<T> {

    void setValue(T value);

    T getValue();

    /**
     * def is ignored in this stub; YACL keeps it as the default value.
     */
    static <T> Binding<T> generic(T def, Supplier<T> getter, Consumer<T> setter) {
        return new Binding<>() {
            @Override public void setValue(T value) { setter.accept(value); }
            @Override public T getValue() { return getter.get(); }
        };
    }
}
