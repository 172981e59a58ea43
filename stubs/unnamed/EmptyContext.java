/* Stands in for kotlin.coroutines.EmptyCoroutineContext under a renamed holder. */
package unnamed;

public final class EmptyContext {
    private EmptyContext() {
    }

    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
