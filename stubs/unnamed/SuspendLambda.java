/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas)
 * under the renamed name the files use; the frame code is in ContinuationImpl. create is called
 * with the renamed continuation type or kotlin's; a subclass overrides the one its code uses.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Any?) has not been overridden");
    }

    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return create((Continuation) ContinuationAdapter.adapt(completion), value);
    }

    public Continuation create(Continuation completion) {
        return create(completion, null);
    }
}
