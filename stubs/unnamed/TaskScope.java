/* Stands in for kotlinx.coroutines.CoroutineScope under a renamed name (a composition's rememberCoroutineScope). */
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
