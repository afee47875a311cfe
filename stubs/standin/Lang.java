// Stand-in for Minecraft's language table and font metrics, shared by both namings of the stand-ins.
package standin;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Lang {

    private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?s");
    private static Map<String, String> table;

    private Lang() {}

    /** Fills %s in order and %N$s by position; a key missing from the table shows as the key, as in the game. */
    public static String translate(String key, Object... args) {
        String pattern = table().get(key);
        if (pattern == null) return key;
        Matcher m = ARGUMENT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            m.appendReplacement(out, Matcher.quoteReplacement(i < args.length ? String.valueOf(args[i]) : ""));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Every glyph of the stand-in font is 5 pixels wide plus 1 of spacing. */
    public static int width(String text) {
        return text.length() * 6;
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try (InputStream in = Lang.class.getResourceAsStream("/assets/renvimex/lang/en_us.json")) {
                if (in != null) table.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language file", e);
            }
        }
        return table;
    }
}
