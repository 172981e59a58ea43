/* Stands in for kotlinx.coroutines' Dispatchers.Default under the renamed holder the files use. */
package unnamed;

public final class DefaultDispatchers {
    private DefaultDispatchers() {
    }

    public static final DispatcherAdapter DEFAULT = DispatcherAdapter.DEFAULT;
}
