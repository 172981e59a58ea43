/* Stands in for the NoWhenBranchMatchedException thrower of an exhaustive Kotlin when, under the renamed holder the files use. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
