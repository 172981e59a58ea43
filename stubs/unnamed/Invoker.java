/*
 * Stands in for kotlinx.coroutines' CompletableDeferredImpl (Invoker(true) + initParentJob(parent) is
 * CompletableDeferred(parent)) under a renamed name; the work is done by a real CompletableDeferred.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class Invoker extends CancellableJob {
    public Invoker(boolean active) {
        super(CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
    }

    @SuppressWarnings("unchecked")
    private CompletableDeferred<Object> deferred() {
        return (CompletableDeferred<Object>) delegate;
    }

    public boolean complete(Object value) {
        return deferred().complete(value);
    }

    public boolean completeExceptionally(Throwable exception) {
        return deferred().completeExceptionally(exception);
    }

    /** Suspends until the value is there (or rethrows the failure). */
    public Object await(kotlin.coroutines.Continuation continuation) {
        return deferred().await(continuation);
    }

    public Object getCompleted() {
        return deferred().getCompleted();
    }
}
