/*
 * Stands in for kotlinx.coroutines' ReadonlyStateFlow (MutableStateFlow.asStateFlow()) under the
 * renamed name the files use: a read-only view over a state flow.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class StateView implements StateFlow<Object> {
    private final StateFlow<Object> flow;

    public StateView(StateFlow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public final Object getValue() {
        return flow.getValue();
    }

    @Override
    public final List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect((FlowCollector<? super Object>) collector, (Continuation<?>) continuation);
    }
}
