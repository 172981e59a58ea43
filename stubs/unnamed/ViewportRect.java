/* Stands in for androidx.compose.ui.unit.IntRect (renamed): left, top, right, bottom, width and height. */
package unnamed;

public class ViewportRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public ViewportRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = right - left;
        this.height = bottom - top;
    }
}
