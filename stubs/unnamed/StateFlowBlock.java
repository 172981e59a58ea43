/* Stands in for an R8-merged combine transform lambda over CombinedStates under a renamed name; its body is not in the first commit. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowBlock implements FlowSource {
    public final CombinedStates states;

    public StateFlowBlock(CombinedStates states, Object continuation) {
        this.states = states;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("StateFlowBlock: transform not in the first commit.");
    }
}
