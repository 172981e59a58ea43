/*
 * The entry was not sent or not accepted; message is shown to the user.
 */
package unnamed;

public final class FeedbackFailed extends FeedbackOutcome {
    public final String message;

    public FeedbackFailed(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeedbackFailed && message.equals(((FeedbackFailed) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "FeedbackFailed(message=" + message + ")";
    }
}
