/*
 * Continuation for Owner.resume. It records the resumed result, flags the label's sign bit and
 * calls resume again with itself so execution continues from its stored label.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Owner this$0;

    public SuspendContinuation(Owner owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
