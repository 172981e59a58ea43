/* Stands in for an R8-merged result value (renamed) with a priority; FailedOutcome and TaggedIndexedValue extend it. */
package unnamed;

public class Outcome {
    public final int priority;

    public Outcome(int priority) {
        this.priority = priority;
    }
}
