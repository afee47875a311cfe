// Stand-in for YACL's ConfigCategory: a named tab of options and groups.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class ConfigCategory {

    final List<Option<?>> options;

    private ConfigCategory(List<Option<?>> options) {
        this.options = options;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Option<?>> options = new ArrayList<>();

        /**
         * The name is dropped here, unlike YACL, where it labels the category's tab.
         */
        public Builder name(class_2561 name) {
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        public Builder group(OptionGroup group) {
            options.addAll(group.options);
            return this;
        }

        public ConfigCategory build() {
            return new ConfigCategory(options);
        }
    }
}
