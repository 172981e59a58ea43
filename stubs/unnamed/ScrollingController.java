/*
 * Stands in for Compose's DefaultScrollableState (scroll flags, the mutator mutex and the scroll
 * job's completion) under a renamed name. One scroll runs at a time: mutate runs the block in a
 * child scope.
 */
package unnamed;

public class ScrollingController {
    public volatile boolean isScrolling;
    public volatile boolean isPending;
    public final Completion completion = new Completion();
    public final Mutator mutex = new Mutator();

    /** The scroll job's completion (a CompletableDeferred). */
    public static final class Completion {
        public final kotlinx.coroutines.CompletableDeferred<Object> deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

        public void markDone() {
            deferred.complete(kotlin.Unit.INSTANCE);
        }

        public void close(Throwable cause) {
            if (cause == null) {
                deferred.complete(kotlin.Unit.INSTANCE);
            } else {
                deferred.completeExceptionally(cause);
            }
        }
    }

    /** MutatorMutex.mutate(priority, block). */
    public static final class Mutator {
        public Object mutate(MutationPriority priority, Object block, Object continuation) {
            return ScopeBuilder.coroutineScope(block, continuation);
        }
    }
}
