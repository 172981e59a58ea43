/* Stands in for kotlinx.coroutines.CoroutineScope under the renamed name the files use; ScopeAdapter carries it. */
package unnamed;

public interface UiScope extends kotlinx.coroutines.CoroutineScope {
}
