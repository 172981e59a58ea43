/* Stands in for androidx.compose.ui.graphics.RectHelper (IntRect.toAndroidRect) under a renamed holder. */
package unnamed;

import android.graphics.Rect;

public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toRect(IntRectangle bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
