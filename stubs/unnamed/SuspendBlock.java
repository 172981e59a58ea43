/* Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name whose create takes a ContinuationHandle; the code is in SuspendLambda. */
package unnamed;

public abstract class SuspendBlock extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        throw new UnsupportedOperationException("create(ContinuationHandle, Any?) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((ContinuationHandle) ContinuationAdapter.adapt(completion), value);
    }

    public kotlin.coroutines.CoroutineContext currentContext() {
        return getContext();
    }
}
