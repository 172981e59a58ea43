/* Stands in for kotlinx.coroutines' Dispatchers holder under its obfuscated name: h is Dispatchers.IO. */
package unnamed;

public final class wd0 {
    public static final DispatcherAdapter h = DispatcherAdapter.IO;

    private wd0() {
    }
}
