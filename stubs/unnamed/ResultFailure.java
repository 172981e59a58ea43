/* Stands in for kotlin.Result.Failure under the renamed name VaultActionLambda uses; Failure2 holds the code. */
package unnamed;

public final class ResultFailure extends Failure2 {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
