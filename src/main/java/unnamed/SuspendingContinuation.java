/*
 * Continuation object for SuspendingSource.load that stores the resumed result and calls load
 * again.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingSource owner;
    public BackupConfig context;

    public SuspendingContinuation(SuspendingSource owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label, then re-enters load with this continuation and 0L and null
        // as the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, null, this);
    }
}
