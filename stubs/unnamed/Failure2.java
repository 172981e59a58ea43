/* Stands in for kotlin.Result.Failure: the failure a runCatching block wraps. */
package unnamed;

public class Failure2 {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }
}
