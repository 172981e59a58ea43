/* Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under another renamed name whose create takes a CoroutineContinuation; SuspendLambdaBase holds the code. */
package unnamed;

public abstract class ResumableLambda extends SuspendLambdaBase {
    @SuppressWarnings("unchecked")
    public ResumableLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
