/* Stands in for kotlin.Result.Failure (runCatching's failed value). */
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
