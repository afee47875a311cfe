// Stand-in for Minecraft's RegistryKey (Fabric intermediary names).
package net.minecraft;

public interface class_5321 {
    class_2960 method_29177();
}
