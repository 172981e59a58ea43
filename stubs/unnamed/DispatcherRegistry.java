/* Stands in for kotlinx.coroutines' Dispatchers.Default under the renamed holder the files use. */
package unnamed;

public final class DispatcherRegistry {
    private DispatcherRegistry() {
    }

    public static final DispatcherAdapter defaultDispatcher = DispatcherAdapter.DEFAULT;
    public static final DispatcherAdapter shared = DispatcherAdapter.DEFAULT;
}
