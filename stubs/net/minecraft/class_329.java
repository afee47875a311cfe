// Stand-in for Minecraft's InGameHud (Fabric intermediary names): holds the title times and the subtitle.
package net.minecraft;

public class class_329 {

    public int[] titleTimes;
    public class_2561 subtitle;

    public void method_34001(int fadeIn, int stay, int fadeOut) {
        titleTimes = new int[]{fadeIn, stay, fadeOut};
    }

    public void method_34002(class_2561 text) {
        subtitle = text;
    }
}
