/* Stands in for the NoWhenBranchMatchedException thrower of an exhaustive Kotlin when under the renamed holder the files use. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public int kind;

    /** The R8-merged singleton objects of this holder, by kind. */
    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    /** Log.e(tag, message, error) (a null error logs the message alone). */
    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** kotlin.NoWhenBranchMatchedException */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's outlined `throw NoSuchElementException(message)`. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
