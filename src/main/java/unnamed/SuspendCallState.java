/*
 * Keeps the saved state of a suspended ResourceHolder call and marks itself as resumed before
 * calling handler.resume again.
 */
package unnamed;

public final class SuspendCallState extends Continuation2 {
    public final ResourceHolder handler;
    public ResourceHolder stateRef;
    public int label;
    public int flags;
    public Object input;

    public SuspendCallState(ResourceHolder handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the top bit of flags so the handler sees this as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return this.handler.resume(this);
    }
}
