// Stand-in for Minecraft's PoseStack (Mojang names): the draw context's scale stack.
package com.mojang.blaze3d.vertex;

import standin.Canvas;

public class PoseStack {

    private final Canvas canvas;

    public PoseStack(Canvas canvas) {
        this.canvas = canvas;
    }

    public void pushPose() {
        canvas.push();
    }

    /**
     * z is ignored in this stub, unlike Minecraft's PoseStack.
     */
    public void scale(float x, float y, float z) {
        canvas.scale(x, y);
    }

    public void popPose() {
        canvas.pop();
    }
}
