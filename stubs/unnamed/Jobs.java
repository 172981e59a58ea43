/* Stands in for kotlinx.coroutines' Job helpers (coroutineContext.job, Job.cancelAndJoin) under a renamed holder. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class Jobs {
    private Jobs() {
    }

    public static JobHandle jobOf(CoroutineContext context) {
        return BackupConfig.of(kotlinx.coroutines.JobKt.getJob(context));
    }

    public static Object cancelAndJoin(kotlinx.coroutines.Job job, Object continuation) {
        return kotlinx.coroutines.JobKt.cancelAndJoin(job, (Continuation) continuation);
    }
}
