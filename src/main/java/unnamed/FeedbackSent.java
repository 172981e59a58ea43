/*
 * The feedback service accepted the entry and answered with its id.
 */
package unnamed;

public final class FeedbackSent extends FeedbackOutcome {
    public final String feedbackId;

    public FeedbackSent(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    @Override
    public boolean equals(Object other) {
        // Two FeedbackSent values are equal when their ids match.
        return other instanceof FeedbackSent && feedbackId.equals(((FeedbackSent) other).feedbackId);
    }

    @Override
    public int hashCode() {
        // Hashes the same id equals compares; a null feedbackId would fail here and in equals.
        return feedbackId.hashCode();
    }

    @Override
    public String toString() {
        return "FeedbackSent(feedbackId=" + feedbackId + ")";
    }
}
