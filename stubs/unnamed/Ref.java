/* Stands in for kotlin.coroutines.CoroutineContext under a renamed name; Ref.of wraps a real context. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface Ref extends CoroutineContext {
    static Ref of(CoroutineContext context) {
        return context instanceof Ref ? (Ref) context : new Wrapper(context);
    }

    final class Wrapper implements Ref {
        public final CoroutineContext context;

        public Wrapper(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
