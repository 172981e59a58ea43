/* Stands in for kotlinx.coroutines' safeIsDispatchNeeded under a renamed holder. */
package unnamed;

public final class DispatchUtils {
    private DispatchUtils() {
    }

    public static boolean isDispatchNeeded(CoroutineDispatcherRef dispatcher, kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
