/* Stands in for kotlin.Result.Failure under another renamed name (a runCatching failure); same as Failure2. */
package unnamed;

public class OutcomeFailure extends Failure2 {
    public OutcomeFailure(Throwable exception) {
        super(exception);
    }
}
