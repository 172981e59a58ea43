/* Stands in for kotlin.coroutines.CoroutineContext.Element under a renamed name: the renamed members are the element's own; the kotlin ones forward to them. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement2 extends CoroutineContext.Element, Ref {
    Ref plus(Ref context);

    ContextElement2 get(CharSequenceSupplier key);

    Ref minusKey(CharSequenceSupplier key);

    Object fold(Object initial, Function2 operation);

    @Override
    CharSequenceSupplier getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Any key that is not a CharSequenceSupplier gives null here, whereas Kotlin's Element.get
        // compares the key with the element's own key.
        return key instanceof CharSequenceSupplier ? (E) get((CharSequenceSupplier) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return plus(Ref.of(context));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof CharSequenceSupplier ? minusKey((CharSequenceSupplier) key) : this;
    }
}
