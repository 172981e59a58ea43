/* Stands in for androidx.compose.ui.graphics.drawscope.Stroke (width, miter, cap, join) and, under the same renamed name, foundation's BorderStroke (width, brush). */
package unnamed;

public final class StrokeSpec extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object brush;

    public StrokeSpec(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.brush = null;
    }

    public StrokeSpec(float width, Object brush) {
        this.width = width;
        this.miter = 4.0f;
        this.cap = 0;
        this.join = 0;
        this.brush = brush;
    }
}
