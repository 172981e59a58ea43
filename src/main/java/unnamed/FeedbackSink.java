/* Sends one feedback entry (category, message, contact, consent) and reports the FeedbackSubmissionResult to onResult; the screen's owner runs SubmitFeedbackSuspend for it. */
package unnamed;

public interface FeedbackSink {
    void submit(String category, String message, String contact, boolean consent, kotlin.jvm.functions.Function1<Object, Object> onResult);
}
