/*
 * Continuation for VaultRestoreRepository.resetBackoff: it stores the resumed result, sets the
 * sign bit of flags, and calls resetBackoff again with itself and the owner.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ChainedFlowSubscriber extends Continuation2 {
    public Object pendingValue;
    public Mutex pendingResult;
    public int flags;
    public int stateIndex;
    public final VaultRestoreRepository owner;

    public ChainedFlowSubscriber(VaultRestoreRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resetBackoff(this);
    }
}
