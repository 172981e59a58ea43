/* Stands in for androidx.activity's BackEventCompat Api34Impl (renamed): reads a platform BackEvent. */
package unnamed;

public final class BackEventHelper {
    private BackEventHelper() {
    }

    public static float getTouchX(android.window.BackEvent event) {
        return event.getTouchX();
    }

    public static float getTouchY(android.window.BackEvent event) {
        return event.getTouchY();
    }

    public static float getProgress(android.window.BackEvent event) {
        return event.getProgress();
    }

    public static int getSwipeEdge(android.window.BackEvent event) {
        return event.getSwipeEdge();
    }
}
