/* Stands in for kotlinx.coroutines' Dispatchers.IO under the renamed holder the files use. */
package unnamed;

public final class BackgroundDispatcher {
    private BackgroundDispatcher() {
    }

    public static final DispatcherAdapter INSTANCE = DispatcherAdapter.IO;
    public static final DispatcherAdapter shared = DispatcherAdapter.IO;
}
