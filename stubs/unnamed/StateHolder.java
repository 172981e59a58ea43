/*
 * Stands in for kotlinx.coroutines' StateFlowImpl (a MutableStateFlow) under the renamed name the
 * files use; the work is handed on to a real kotlinx.coroutines MutableStateFlow.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateHolder implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public StateHolder(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** A null expected value sets the state unconditionally; otherwise compare-and-set. */
    public final boolean updateState(Object expected, Object newState) {
        if (expected == null) {
            flow.setValue(newState);
            return true;
        }
        return flow.compareAndSet(expected, newState);
    }

    public final void emitValue(Object value) {
        flow.setValue(value);
    }

    public final void publish(Object value) {
        flow.setValue(value);
    }

    public final boolean j(Object expected, Object newState) {
        return updateState(expected, newState);
    }

    @Override
    public final Object getValue() {
        return flow.getValue();
    }

    @Override
    public final void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public final boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public final boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public final void resetReplayCache() {
        flow.resetReplayCache();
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

    /** The same renamed name holds a BitSource for a BitReader: node lookups go to its stream. */
    public final Nodes lookupHigh(long key, Nodes first, Nodes second, Nodes third) {
        return ((BitSource) getValue()).stream.lookupHigh(key, first, second, third);
    }

    public final Nodes lookupLow(long key, Nodes first, Nodes second, Nodes third) {
        return ((BitSource) getValue()).stream.lookupLow(key, first, second, third);
    }

    /**
     * OkHttp's Exchange.bodyComplete under this R8-merged name (FixedLengthSource's call): there is no
     * exchange behind a state holder, so the failure, if any, is handed back as it is.
     */
    public java.io.IOException bodyComplete(boolean requestDone, boolean responseDone, java.io.IOException e) {
        return e;
    }
}
