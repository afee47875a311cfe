// Stand-in for Minecraft's DrawContext (Fabric intermediary names): records what is drawn where.
package net.minecraft;

import standin.Canvas;

public class class_332 extends Canvas {

    private final class_4587 matrices = new class_4587(this);

    public class_332(int width, int height) {
        super(width, height);
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        draw(text.getString(), centerX, y, color, true);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        draw(text.getString(), x, y, color, false);
        return x + renderer.method_27525(text);
    }
}
