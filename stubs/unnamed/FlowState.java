/* Stands in for Compose's collectAsState: a remembered state holding a StateFlow's value, collected on the main dispatcher while remembered. */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowState implements fr1, AnimatedValue, RememberObserver {
    public final StateFlow flow;
    private volatile Object value;
    private Job job;

    public FlowState(StateFlow flow) {
        this.flow = flow;
        this.value = flow.getValue();
    }

    public static FlowState collect(Object flow, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = c.changed(flow);
        Object slot = c.rememberedValue();
        if (changed || slot == s30.a) {
            slot = new FlowState((StateFlow) flow);
            c.updateRememberedValue(slot);
        }
        return (FlowState) slot;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (!java.util.Objects.equals(value, next)) {
            value = next;
            Recomposer.invalidate();
        }
    }

    @Override
    public void onRemembered() {
        FlowCollector collector = (next, continuation) -> {
            setValue(next);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
        // Collects in a new main-dispatcher scope, started undispatched; Compose's collectAsState
        // collects inside the composition's effect scope through produceState.
        job = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
