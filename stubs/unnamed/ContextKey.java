/* Stands in for a coroutine-context key under the renamed context names (ContextChain, ContextEntry). */
package unnamed;

public interface ContextKey {
}
