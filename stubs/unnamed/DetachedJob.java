/* Stands in for kotlinx.coroutines.NonCancellable under a renamed holder. */
package unnamed;

public final class DetachedJob {
    private DetachedJob() {
    }

    public static final kotlinx.coroutines.NonCancellable INSTANCE = kotlinx.coroutines.NonCancellable.INSTANCE;
}
