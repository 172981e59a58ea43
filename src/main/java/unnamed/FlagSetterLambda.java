/*
 * Coroutine lambda that marks a SignalFlow and wakes whoever waits on its signal. invoke makes a
 * fresh copy through create with the same label and runs its invokeSuspend immediately with Unit,
 * so every call completes without suspending and returns Unit. invokeSuspend rethrows a failed
 * result, then sets done for labels 0, 3 and 7, or ready for labels 1, 2, 4, 5 and 6, and finally
 * sends null on the signal. Every copy shares the one SignalFlow passed in, so the flags it sets
 * are visible to other holders of it.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetterLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Chooses the variant; any value above 6 or below 0 behaves as label 7 because every switch
     * here falls to its default.
     */
    public final int label;
    /**
     * Shared with every copy made by create; only its done, ready and signal members are touched.
     */
    public final SignalFlow state;

    public FlagSetterLambda(SignalFlow flow, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        state = flow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        // All branches are identical; the value returned by invokeSuspend is dropped and Unit is
        // returned.
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (label) {
            case 0:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((FlagSetterLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int label = this.label;
        SignalFlow state = this.state;
        switch (label) {
            case 0:
                return new FlagSetterLambda(state, completion, 0);
            case 1:
                return new FlagSetterLambda(state, completion, 1);
            case 2:
                return new FlagSetterLambda(state, completion, 2);
            case 3:
                return new FlagSetterLambda(state, completion, 3);
            case 4:
                return new FlagSetterLambda(state, completion, 4);
            case 5:
                return new FlagSetterLambda(state, completion, 5);
            case 6:
                return new FlagSetterLambda(state, completion, 6);
            default:
                // An out-of-range label becomes 7 in the copy.
                return new FlagSetterLambda(state, completion, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        SignalFlow state = this.state;
        // Each variant sets one flag and wakes the signal
        switch (label) {
            case 0:
                // A failure result is rethrown before any flag is set, so a failed resume leaves
                // the state unchanged.
                ResultKt.throwOnFailure(result);
                state.done = true;
                // trySend does not suspend, which lets invokeSuspend finish in one pass; the flag
                // is written before the send.
                state.signal.trySend(null);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                state.ready = true;
                state.signal.trySend(null);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                state.ready = true;
                state.signal.trySend(null);
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                state.done = true;
                state.signal.trySend(null);
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                state.ready = true;
                state.signal.trySend(null);
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                state.ready = true;
                state.signal.trySend(null);
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                state.ready = true;
                state.signal.trySend(null);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                state.done = true;
                state.signal.trySend(null);
                return unit;
        }
    }
}
