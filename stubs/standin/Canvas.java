// Stand-in for Minecraft's GUI draw context: records each string drawn, at its place after the pose's scale.
package standin;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public abstract class Canvas {

    public final int width;
    public final int height;
    /** "x y #AARRGGBB text", one entry a string drawn. */
    public final List<String> drawn = new ArrayList<>();
    private final Deque<float[]> scales = new ArrayDeque<>(List.of(new float[]{1f, 1f}));

    protected Canvas(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void push() {
        scales.push(scales.peek().clone());
    }

    public void scale(float x, float y) {
        scales.peek()[0] *= x;
        scales.peek()[1] *= y;
    }

    public void pop() {
        scales.pop();
    }

    protected void draw(String text, int x, int y, int color, boolean centered) {
        int left = centered ? x - Lang.width(text) / 2 : x;
        float[] s = scales.peek();
        drawn.add(String.format("%d %d #%08X %s", Math.round(left * s[0]), Math.round(y * s[1]), color, text));
    }
}
