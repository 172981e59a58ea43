/* Stands in for androidx.compose.ui.geometry.Rect under another renamed name: left, top, right, bottom. */
package unnamed;

public class DesktopConfig {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DesktopConfig(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
