/*
 * Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name. of(context) gives a
 * real context under this name (every member forwards to it).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface o80 extends CoroutineContext {
    /** fold(initial, operation) */
    default Object z(Object initial, Function2 operation) {
        return fold(initial, operation);
    }

    /** plus(context) */
    default o80 E(CoroutineContext context) {
        return of(plus(context));
    }

    /** get(key) */
    default Object J(Object key) {
        return get((Key) key);
    }

    static o80 of(CoroutineContext context) {
        // A context that already has this type comes back unchanged, so wrappers never nest; any
        // other context is wrapped, and the wrapper hands each member on to it.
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

            @Override
            public boolean equals(Object other) {
                return other instanceof o80 ? other.equals(context) : context.equals(other);
            }

            @Override
            public int hashCode() {
                return context.hashCode();
            }
        };
    }
}
