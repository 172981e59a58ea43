/* Stands in for androidx.core's ContextCompat.getMainExecutor (API 28 path) under a renamed holder. */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class MainExecutors {
    private MainExecutors() {
    }

    public static Executor of(Context context) {
        return context.getMainExecutor();
    }
}
