/* Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name (invokeSuspend is t); the code is in ContinuationImpl. */
package unnamed;

public abstract class o70 extends Continuation2 {
    @SuppressWarnings("unchecked")
    public o70(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }
}
