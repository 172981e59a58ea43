/* Stands in for kotlin's NoWhenBranchMatchedException thrower under a renamed holder. */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
