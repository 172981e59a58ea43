/* Stands in for kotlin's NoWhenBranchMatchedException throw (an exhaustive when that matched nothing) under a renamed holder. */
package unnamed;

public final class Branches {
    private Branches() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
