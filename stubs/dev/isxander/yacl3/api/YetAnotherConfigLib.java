// Stand-in for YACL's YetAnotherConfigLib: the built config, whose screen lists every option.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib {

    private final List<Option<?>> options;
    private final Runnable saveFunction;

    private YetAnotherConfigLib(List<Option<?>> options, Runnable saveFunction) {
        this.options = options;
        this.saveFunction = saveFunction;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * The parent is ignored here; YACL's screen returns to it on close.
     */
    public class_437 generateScreen(class_437 parent) {
        return new YACLScreen(options, saveFunction);
    }

    public static final class Builder {
        private final List<Option<?>> options = new ArrayList<>();
        private Runnable saveFunction = () -> {};

        /**
         * The title is dropped here; YACL shows it on the screen.
         */
        public Builder title(class_2561 title) {
            return this;
        }

        public Builder category(ConfigCategory category) {
            options.addAll(category.options);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.saveFunction = saveFunction;
            return this;
        }

        public YetAnotherConfigLib build() {
            return new YetAnotherConfigLib(options, saveFunction);
        }
    }
}
