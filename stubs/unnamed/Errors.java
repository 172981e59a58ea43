/* Stands in for kotlin's NoWhenBranchMatchedException thrower under a renamed holder. */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed check (error(message)). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
