/*
 * Stands in for kotlinx.coroutines.flow.Flow under a renamed name; collect(collector, continuation)
 * is the call the first commit's state machines make, handed on to the real collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSource extends Flow<Object> {
    @SuppressWarnings("unchecked")
    default Object collect(Object collector, Object continuation) {
        return collect((FlowCollector<Object>) collector, (Continuation<? super kotlin.Unit>) continuation);
    }

    /** A kotlinx flow under this name. */
    static FlowSource of(Flow<?> flow) {
        if (flow instanceof FlowSource) {
            return (FlowSource) flow;
        }
        return new FlowSource() {
            @Override
            @SuppressWarnings("unchecked")
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return ((Flow<Object>) flow).collect(collector, continuation);
            }
        };
    }
}
