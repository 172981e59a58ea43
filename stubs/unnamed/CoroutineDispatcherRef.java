/* Stands in for kotlinx.coroutines.CoroutineDispatcher under a renamed name (isDispatchNeeded, dispatch). */
package unnamed;

public interface CoroutineDispatcherRef {
    boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context);

    void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block);
}
