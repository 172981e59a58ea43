/* Stands in for compose-ui's ViewConfigurationApi34 helper (renamed): the handwriting slop and gesture line margin. */
package unnamed;

public final class ViewConfigCompat {
    public static final ViewConfigCompat INSTANCE = new ViewConfigCompat();

    private ViewConfigCompat() {
    }

    public float getTouchSlopScale(android.view.ViewConfiguration configuration) {
        return configuration.getScaledHandwritingSlop();
    }

    public float getFlingScale(android.view.ViewConfiguration configuration) {
        return configuration.getScaledHandwritingGestureLineMargin();
    }
}
