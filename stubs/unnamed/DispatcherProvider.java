/* Stands in for kotlinx.coroutines' Dispatchers.IO under another renamed holder. */
package unnamed;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static final DispatcherAdapter io = DispatcherAdapter.IO;
}
