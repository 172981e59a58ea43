/* Stands in for an R8-merged result value (renamed) with a priority; FailedOutcome and TaggedIndexedValue extend it. */
package unnamed;

public class Outcome {
    public final int priority;

    public Outcome(int priority) {
        this.priority = priority;
    }

    /** kotlin.Result.exceptionOrNull: the failure's throwable, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure2 ? ((Failure2) result).exception : null;
    }
}
