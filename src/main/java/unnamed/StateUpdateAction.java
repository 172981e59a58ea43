/*
 * Suspend action that recomputes a value on an AlphaAnimator and publishes it to two state
 * holders.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction extends SuspendLambda implements Function1 {
    public final Object $value;
    public final AlphaAnimator store;

    public StateUpdateAction(AlphaAnimator animatorStore, Object value2, Continuation continuation) {
        super(1, continuation);
        this.store = animatorStore;
        this.$value = value2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. It
        // always returns Unit.
        Continuation continuation = (Continuation) obj;
        StateUpdateAction stateUpdateAction = new StateUpdateAction(this.store, this.$value, continuation);
        Unit unit = Unit.INSTANCE;
        stateUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before any state is touched.
        CommonUtils.throwOnFailure(obj);
        AlphaAnimator.prepare(this.store);
        Object invoke = AlphaAnimator.resolve(this.store, this.$value);
        // Both holders receive the same resolved value: the holder's state first, then
        // currentState.
        this.store.holder.valueState.setValue(invoke);
        this.store.currentState.setValue(invoke);
        return Unit.INSTANCE;
    }
}
