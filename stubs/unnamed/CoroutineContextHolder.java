/* Stands in for a coroutine dispatcher under one more renamed name; DispatcherAdapter implements it. */
package unnamed;

public interface CoroutineContextHolder extends kotlin.coroutines.CoroutineContext {
}
