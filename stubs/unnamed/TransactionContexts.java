/*
 * Stands in for Room's transaction-context acquisition (RoomDatabase.createTransactionContext) under
 * a renamed holder. The Room stand-in runs transactions on the calling thread, so the context is the
 * caller's own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TransactionContexts {
    private TransactionContexts() {
    }

    public static Object acquireContext(Object database, boolean exclusive, Object continuation) {
        CoroutineContext context = ((kotlin.coroutines.Continuation<?>) continuation).getContext();
        return new ContextRef() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }
        };
    }
}
