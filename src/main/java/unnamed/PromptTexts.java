/* The title (0) and text (1) of MainActivity's prompt dialog. */
package unnamed;

public final class PromptTexts extends CapturedLambda {
    public PromptTexts(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        PendingPrompt prompt = (PendingPrompt) arg(0);
        // Any kind other than 0 shows the message; the prompt comes from the first captured
        // argument.
        RouteScreens.text((ComposerImpl) composer, kind() == 0 ? prompt.title : prompt.message);
        return kotlin.Unit.INSTANCE;
    }
}
