/* Stands in for kotlinx.coroutines.CoroutineScope under a renamed name; it is also a TaskScope (the same scope object). */
package unnamed;

public interface ScopeProvider extends TaskScope, CoroutineScopeRef {
}
