/* Stands in for the coroutine context a scroll capture request runs in (renamed). */
package unnamed;

public interface ScopeContext {
    kotlin.coroutines.CoroutineContext context();
}
