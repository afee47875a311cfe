// Stand-in for YACL's generated screen: options are set by their shown names; Save applies the changed
// ones through their bindings, then runs the config's save function.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;

import java.util.List;

import net.minecraft.class_437;
import standin.Settings;

public class YACLScreen extends class_437 implements Settings {

    private final List<Option<?>> options;
    private final Runnable saveFunction;

    public YACLScreen(List<Option<?>> options, Runnable saveFunction) {
        this.options = options;
        this.saveFunction = saveFunction;
    }

    @Override
    public List<String> names() {
        return options.stream().map(Option::shownName).toList();
    }

    @Override
    public String set(String name, String value) {
        return options.stream().filter(o -> o.shownName().equalsIgnoreCase(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no option named " + name))
                .requestSet(value);
    }

    @Override
    public void save() {
        options.stream().filter(Option::changed).forEach(Option::applyValue);
        saveFunction.run();
    }
}
