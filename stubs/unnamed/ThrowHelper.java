/* Stands in for kotlin's error(message), outlined by R8 under a renamed holder. */
package unnamed;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's requirePrecondition failure for a negative scroll offset. */
    public static void nonNegativeRequired(int offset) {
        throw new IllegalArgumentException("scrollOffset should be non-negative (" + offset + ")");
    }
}
