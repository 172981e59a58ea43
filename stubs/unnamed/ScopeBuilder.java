/* Stands in for kotlinx.coroutines' CoroutineScope(context) under a renamed holder. */
package unnamed;

public final class ScopeBuilder {
    private ScopeBuilder() {
    }

    public static ScopeProvider fromContext(ScopeContext context) {
        return ScopeAdapter.adapt(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context.context()));
    }

    /** kotlinx coroutineScope(block) with an explicit continuation. */
    public static Object coroutineScope(Object block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(CoroutineSupport.block2(block), (kotlin.coroutines.Continuation) continuation);
    }
}
