/*
 * Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name. of(context) gives a
 * real context under this name (every member forwards to it).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface o80 extends CoroutineContext {
    static o80 of(CoroutineContext context) {
        if (context instanceof o80) {
            return (o80) context;
        }
        return new o80() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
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
