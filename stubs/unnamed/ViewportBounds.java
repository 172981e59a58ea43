/* Stands in for androidx.compose.ui.unit.IntRect (renamed): the viewport bounds in the window; see ViewportRect. */
package unnamed;

public final class ViewportBounds extends ViewportRect {
    public ViewportBounds(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
