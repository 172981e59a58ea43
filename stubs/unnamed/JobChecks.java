/* Stands in for kotlinx.coroutines' CoroutineContext.ensureActive under a renamed holder. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class JobChecks {
    private JobChecks() {
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
