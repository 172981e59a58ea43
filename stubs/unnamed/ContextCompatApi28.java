/* Stands in for androidx.core's ContextCompat.Api28Impl under a renamed holder; MainExecutors holds the code. */
package unnamed;

public final class ContextCompatApi28 {
    private ContextCompatApi28() {
    }

    public static java.util.concurrent.Executor mainExecutor(android.content.Context context) {
        return MainExecutors.of(context);
    }
}
