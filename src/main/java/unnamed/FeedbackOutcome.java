/*
 * Result of one feedback submission (SubmitFeedbackSuspend): sent with the service's id, failed with
 * a message for the user, or a network error.
 */
package unnamed;

public abstract class FeedbackOutcome implements FeedbackSubmissionResult {
}
