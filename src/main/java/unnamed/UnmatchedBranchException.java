/* Stands in for kotlin.NoWhenBranchMatchedException (a when over a sealed type met an unknown value). */
package unnamed;

public final class UnmatchedBranchException extends RuntimeException {
}
