/* Stands in for androidx.compose.ui.unit.IntRect (renamed): the viewport bounds in the window. */
package unnamed;

public final class ViewportBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewportBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
