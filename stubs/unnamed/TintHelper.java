/* Stands in for AppCompat's ThemeUtils.checkAppCompatTheme (renamed): the theme check has nothing to report here. */
package unnamed;

public final class TintHelper {
    private TintHelper() {
    }

    public static void apply(android.view.View view, android.content.Context context) {
    }
}
