/* Stands in for kotlinx.coroutines' Dispatchers.IO under the renamed holder the files use. */
package unnamed;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final DispatcherAdapter io = DispatcherAdapter.IO;
    public static final DispatcherAdapter background = DispatcherAdapter.IO;
    public static final DispatcherAdapter instance = DispatcherAdapter.IO;
}
