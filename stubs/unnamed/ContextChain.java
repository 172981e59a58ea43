/* Stands in for kotlin.coroutines.CoroutineContext under a renamed name (a separate small context of its own: fold, plus, get, minusKey). */
package unnamed;

public interface ContextChain {
    Object fold(Object initial, BinaryFunction operation);

    ContextChain plus(ContextChain context);

    ContextEntry get(ContextKey key);

    ContextChain minusKey(ContextKey key);
}
