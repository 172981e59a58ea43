/* Stands in for kotlinx.coroutines' IO dispatcher holder under its obfuscated name: g is Dispatchers.IO. */
package unnamed;

public final class st1 {
    private st1() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher g = kotlinx.coroutines.Dispatchers.getIO();
}
