/* Stands in for kotlinx.coroutines' Dispatchers.Default under the renamed holder the files use. */
package unnamed;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    public static final DispatcherAdapter defaultDispatcher = DispatcherAdapter.DEFAULT;
}
