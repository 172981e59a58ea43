/*
 * Stands in for the kotlin stdlib precondition helpers (require/error) that R8 merged under one
 * renamed holder.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
