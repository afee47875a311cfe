// Stand-in for Minecraft's text component: a translation key with arguments, then appended parts.
package standin;

import java.util.ArrayList;
import java.util.List;

public abstract class Text {

    private final String key;
    private final Object[] args;
    private final List<Object> parts = new ArrayList<>();

    /** A null key is the empty text. */
    protected Text(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    protected void add(Object part) {
        parts.add(part);
    }

    public String getString() {
        StringBuilder out = new StringBuilder(key == null ? "" : Lang.translate(key, args));
        parts.forEach(out::append);
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
