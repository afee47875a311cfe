// Stand-in for Minecraft's InGameHud (Fabric intermediary names): holds the title times, the title and
// the subtitle; as in the game, a subtitle shows only under a title.
package net.minecraft;

public class class_329 {

    public int[] titleTimes;
    public class_2561 title;
    public class_2561 subtitle;

    public void method_34001(int fadeIn, int stay, int fadeOut) {
        titleTimes = new int[]{fadeIn, stay, fadeOut};
    }

    public void method_34004(class_2561 text) {
        // Only the text is stored here; the game also restarts the title's display time.
        title = text;
    }

    public void method_34002(class_2561 text) {
        subtitle = text;
    }
}
