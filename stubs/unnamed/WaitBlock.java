/*
 * Stands in for a renamed merged suspend lambda (kind 10): awaits the value of a CompletableDeferred
 * (an Invoker), as Room's runBlockingUninterruptible does inside runBlocking.
 */
package unnamed;

public final class WaitBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final CancellableJob job;
    private final int kind;

    public WaitBlock(CancellableJob job, Object completion, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (job instanceof Invoker) {
            return ((Invoker) job).await((kotlin.coroutines.Continuation) continuation);
        }
        return job.join((kotlin.coroutines.Continuation) continuation);
    }
}
