/* Stands in for kotlinx.coroutines.CoroutineDispatcher under the renamed name the files use; DispatcherAdapter carries it. */
package unnamed;

public interface TaskDispatcher extends kotlin.coroutines.CoroutineContext {
}
