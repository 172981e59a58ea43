/* Stands in for androidx.compose.ui.unit.IntSize as a lazy list's viewport size (renamed). */
package unnamed;

public final class ViewportSize {
    public final int width;
    public final int height;

    public ViewportSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
