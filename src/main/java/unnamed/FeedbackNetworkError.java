/*
 * The request or the reading of the reply failed (no connection, timeout, broken reply).
 */
package unnamed;

public final class FeedbackNetworkError extends FeedbackOutcome {
    @Override
    public boolean equals(Object other) {
        return other instanceof FeedbackNetworkError;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "FeedbackNetworkError";
    }
}
