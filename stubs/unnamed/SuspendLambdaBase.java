/* Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name whose create takes a CoroutineContinuation; the code is in SuspendLambda. */
package unnamed;

public abstract class SuspendLambdaBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(CoroutineContinuation, Any?) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(ContinuationAdapter.adapt(completion), value);
    }
}
