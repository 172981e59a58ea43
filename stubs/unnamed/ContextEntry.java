/* Stands in for CoroutineContext.Element under a renamed name: a context of one entry, found by its key. */
package unnamed;

public interface ContextEntry extends ContextChain {
    ContextKey getKey();
}
