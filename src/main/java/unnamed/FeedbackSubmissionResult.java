/*
 * What a feedback submission ended in, as the UI state keeps it: a FeedbackOutcome.
 */
package unnamed;

public interface FeedbackSubmissionResult {
}
