/* Stands in for kotlinx.coroutines' DefaultScheduler under its obfuscated name: a is Dispatchers.Default. */
package unnamed;

public final class sg0 {
    public static final DispatcherAdapter a = DispatcherAdapter.DEFAULT;

    private sg0() {
    }
}
