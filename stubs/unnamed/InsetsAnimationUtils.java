/* Stands in for androidx.core's WindowInsetsAnimationCompat.Impl21 helpers (renamed): the default interpolator and dispatching insets to a view. */
package unnamed;

public final class InsetsAnimationUtils {
    public static final android.view.animation.PathInterpolator interpolator = new android.view.animation.PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private InsetsAnimationUtils() {
    }

    public static void apply(android.view.View view, RootInsets insets) {
        insets.impl.applyToView(view);
    }
}
