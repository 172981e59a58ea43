/* Stands in for kotlinx.coroutines.flow operators (first, emitAll, buffer, fuse) and ListenableFuture bridging under a renamed holder. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineOps {
    private CoroutineOps() {
    }

    public static FlowSource fuse(Flow<?> flow) {
        return FlowSource.of(flow);
    }

    @SuppressWarnings("unchecked")
    public static FlowSource withBuffer(Flow<?> flow, int capacity) {
        // The overflow policy is always SUSPEND here, while kotlinx's buffer also accepts
        // DROP_OLDEST or DROP_LATEST, which this stub cannot pass.
        return FlowSource.of(FlowKt.buffer((Flow<Object>) flow, capacity, BufferOverflow.SUSPEND));
    }

    @SuppressWarnings("unchecked")
    public static Object firstMatching(Flow<?> flow, Object predicate, Object continuation) {
        return FlowKt.first((Flow<Object>) flow, CoroutineSupport.block2(predicate), (Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object emitAll(FlowCollector<?> collector, Flow<?> flow, Object continuation) {
        return FlowKt.emitAll((FlowCollector<Object>) collector, (Flow<Object>) flow, (Continuation<? super kotlin.Unit>) continuation);
    }

    public static CancellableFuture asFuture(ExecutorFutureTask task) {
        return task;
    }
}
