/* Stands in for kotlinx's DistinctFlowImpl (distinctUntilChanged) under a renamed name. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class TransformedFlow implements FlowSource {
    public final Flow<?> upstream;
    public final Object transform;
    public final int kind;

    public TransformedFlow(Flow<?> upstream, Object transform, int kind) {
        this.upstream = upstream;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Ignores transform and kind; values are always compared whole, by equals.
        return FlowKt.distinctUntilChanged((Flow<Object>) upstream).collect(collector, continuation);
    }
}
