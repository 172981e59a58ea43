/*
 * Continuation frame that stores the resume result and calls the holder's process method again,
 * passing itself. That lets the call go on from its saved label and flow state.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public Object result;
    public final ResourceHolder holder;
    public int label;
    public FlowState flowState;

    public ResumableContinuation(ResourceHolder resourceHolder, Continuation2 continuation2) {
        super(continuation2);
        this.holder = resourceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.holder.process(null, false, this);
    }
}
