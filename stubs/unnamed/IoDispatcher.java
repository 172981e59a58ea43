/* Stands in for kotlinx.coroutines' Dispatchers.IO (DefaultIoScheduler) under the renamed holder the files use. */
package unnamed;

public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static final DispatcherAdapter INSTANCE = DispatcherAdapter.IO;
    public static final DispatcherAdapter instance = DispatcherAdapter.IO;
}
