/* Stands in for kotlin's NoWhenBranchMatchedException thrower (renamed). */
package unnamed;

public final class FailureReporter {
    private FailureReporter() {
    }

    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
