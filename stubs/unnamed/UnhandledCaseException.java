/* Stands in for kotlin.NoWhenBranchMatchedException (an exhaustive when that matched nothing) under a renamed name. */
package unnamed;

public final class UnhandledCaseException extends RuntimeException {
    public final int kind;

    public UnhandledCaseException(int kind) {
        this.kind = kind;
    }
}
