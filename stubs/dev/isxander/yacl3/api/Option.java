// Stand-in for YACL's Option: a shown name, its binding, its controller and the value pending until Save.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.Objects;
import java.util.function.Function;

import net.minecraft.class_2561;

public final class Option<T> {

    private final class_2561 name;
    private final Binding<T> binding;
    private ControllerBuilder<T> controller;
    private T pendingValue;

    private Option(class_2561 name, Binding<T> binding) {
        this.name = name;
        this.binding = binding;
        this.pendingValue = binding.getValue();
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public String shownName() {
        return name.getString();
    }

    /** Sets the pending value from typed text, as the controller takes it; returns it as shown. */
    public String requestSet(String text) {
        // Here text is parsed through the controller; YACL's requestSet takes a value already of
        // the option's type.
        pendingValue = controller.parse(text);
        return controller.format(pendingValue);
    }

    public boolean changed() {
        return !Objects.equals(pendingValue, binding.getValue());
    }

    public void applyValue() {
        binding.setValue(pendingValue);
    }

    public static final class Builder<T> {
        private class_2561 name;
        private Binding<T> binding;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        /**
         * The description is dropped here; YACL keeps it and shows it for the option.
         */
        public Builder<T> description(OptionDescription description) {
            return this;
        }

        public Builder<T> binding(Binding<T> binding) {
            this.binding = binding;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() {
            Option<T> option = new Option<>(name, binding);
            option.controller = controller.apply(option);
            return option;
        }
    }
}
