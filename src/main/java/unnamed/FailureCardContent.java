/* The update error card: its title and message; unless no release is published yet, "Try again" (ActionButtonContent 19) runs the retry action; "OK" (ActionButtonContent 20) dismisses. */
package unnamed;

public final class FailureCardContent implements dx0 {
    public final UpdateErrorState failure;
    public final boolean noReleaseYet;
    public final UnaryFunction onToggle;
    public final ValueProvider onDismiss;
    public final ValueProvider onRetry;

    public FailureCardContent(UpdateErrorState failure, boolean noReleaseYet, UnaryFunction onToggle, ValueProvider onDismiss, ValueProvider onRetry) {
        this.failure = failure;
        this.noReleaseYet = noReleaseYet;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        UiNodes.text(composer, failure.title, null);
        UiNodes.text(composer, failure.message, null);
        if (!noReleaseYet) {
            t61.a(onRetry, null, true, null, null, null, null, null, new ActionButtonContent(19), composer, 0, 0);
        }
        t61.g(onDismiss, null, true, null, null, null, null, new ActionButtonContent(20), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
