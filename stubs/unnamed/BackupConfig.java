/*
 * Stands in for kotlinx.coroutines' StandaloneCoroutine (what launch returns) under the renamed name
 * the files use; the job code is in CancellableJob, the coroutine itself is a real kotlinx one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class BackupConfig extends CancellableJob {
    private final CoroutineContext context;

    public BackupConfig(kotlinx.coroutines.Job job) {
        super(job);
        this.context = null;
    }

    /** A coroutine not yet started; start(...) launches it in context. */
    public BackupConfig(CoroutineContext context, boolean active) {
        super(null);
        this.context = context;
    }

    public static BackupConfig of(kotlinx.coroutines.Job job) {
        return job instanceof BackupConfig ? (BackupConfig) job : new BackupConfig(job);
    }

    public final void start(CoroutineStart start, Object receiver, Object block) {
        delegate = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start,
                CoroutineSupport.block2(block));
    }
}
