package unnamed;

/** The settings feedback row's click lambda (kind 1): sends this lambda as the settings action, as ActionLambda does (the first commit keeps no action object for it). */
public final class FeedbackLambda implements Function0 {
    public final Function1 actions;
    public final int kind;

    public FeedbackLambda(Function1 actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.invoke(this);
        return kotlin.Unit.INSTANCE;
    }
}
