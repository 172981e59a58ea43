/* Stands in for androidx.compose.ui.geometry.Rect under a renamed name: left, top, right, bottom. */
package unnamed;

public class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.Zero. */
    public static final RectBounds EMPTY = new RectBounds(0f, 0f, 0f, 0f);
}
