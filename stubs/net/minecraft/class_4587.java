// Stand-in for Minecraft's MatrixStack (Fabric intermediary names): the draw context's scale stack.
package net.minecraft;

import standin.Canvas;

public class class_4587 {

    private final Canvas canvas;

    class_4587(Canvas canvas) {
        this.canvas = canvas;
    }

    public void method_22903() {
        canvas.push();
    }

    public void method_22905(float x, float y, float z) {
        // The z factor is ignored here; the game's MatrixStack scales z too.
        canvas.scale(x, y);
    }

    public void method_22909() {
        canvas.pop();
    }
}
