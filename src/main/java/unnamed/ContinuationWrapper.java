/*
 * Stores each resumed value in result, ORs the sign bit into suspendFlags, then calls the owner's
 * resume with a null first argument and this wrapper.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public final ContinuationOwner owner;
    public Object result;
    public int suspendFlags;

    public ContinuationWrapper(ContinuationOwner owner,Continuation completion) {
        super(completion);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
