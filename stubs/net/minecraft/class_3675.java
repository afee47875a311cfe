// Stand-in for Minecraft's InputUtil (Fabric intermediary names): the input types a key binding takes.
package net.minecraft;

public class class_3675 {

    public enum class_307 {
        field_1668
    }
}
