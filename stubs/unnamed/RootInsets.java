/* Stands in for androidx.core.view.WindowInsetsCompat (renamed): it holds its implementation (impl, an InsetsSnapshot). The host has no system bars, so insets set through a builder are kept only per type in the builder. */
package unnamed;

public class RootInsets {
    public InsetsSnapshot impl;

    public RootInsets() {
        this.impl = new InsetsSnapshot(this);
    }

    /** WindowInsetsCompat.insetInsets: shrinks insets by the given amounts, never below zero. */
    public static InsetsCompat insetBy(InsetsCompat insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == left && newTop == top && newRight == right && newBottom == bottom) {
            return insets;
        }
        return InsetsCompat.of(newLeft, newTop, newRight, newBottom);
    }
}
