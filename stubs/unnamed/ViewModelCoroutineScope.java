/* Stands in for kotlinx.coroutines.CoroutineScope under the renamed name the files use; ScopeAdapter carries it. */
package unnamed;

public interface ViewModelCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
