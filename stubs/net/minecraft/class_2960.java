// Stand-in for Minecraft's Identifier (Fabric intermediary names).
package net.minecraft;

public class class_2960 {

    private final String namespace;
    private final String path;

    /** "namespace:path"; with no namespace it is minecraft's. */
    public class_2960(String id) {
        int colon = id.indexOf(':');
        // Any characters are accepted here; the game's Identifier throws on an invalid namespace
        // or path.
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = id.substring(colon + 1);
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }
}
