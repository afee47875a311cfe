// The part of a config screen the stand-in game drives: set an option by its shown name, then save.
package standin;

import java.util.List;

public interface Settings {

    List<String> names();

    /** Returns the value as the screen now shows it; throws IllegalArgumentException for a bad name or value. */
    String set(String name, String value);

    void save();
}
