/* Stands in for a CoroutineContext value (Room's transaction context) under a renamed name. */
package unnamed;

public interface ContextRef extends kotlin.coroutines.CoroutineContext {
}
