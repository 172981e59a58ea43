/* Stands in for kotlin's error(message), outlined by R8 under a renamed holder. */
package unnamed;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
