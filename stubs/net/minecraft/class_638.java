// Stand-in for Minecraft's ClientWorld (Fabric intermediary names).
package net.minecraft;

public class class_638 extends class_1937 {

    @SuppressWarnings("unchecked")
    public Iterable<class_1297> method_18112() {
        return (Iterable<class_1297>) (Iterable<?>) entities;
    }
}
