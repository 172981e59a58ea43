/* Stands in for androidx.compose.ui.unit.IntRect under a renamed name. */
package unnamed;

public final class IntRectangle {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRectangle(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
