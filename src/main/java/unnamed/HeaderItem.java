/*
 * The app-updates section header of the settings list (kind 1): the "App Updates" title
 * (ButtonLabelLambda 8), a switch for automatic update checks (its label is not in the first
 * commit), a "Beta" switch while beta enrollment is offered, and the "Tap to check for updates"
 * row, which runs the check.
 */
package unnamed;

public final class HeaderItem implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean autoCheck;
    public final ValueProvider onCheckNow;
    public final boolean beta;
    public final UnaryFunction onAutoCheck;
    public final int intervalHours;
    public final boolean betaOffered;
    public final boolean visible;
    public final UnaryFunction onBeta;
    public final AnimatedValue updateState;
    public final int kind;

    public HeaderItem(boolean autoCheck, ValueProvider onCheckNow, boolean beta, UnaryFunction onAutoCheck, int intervalHours, boolean betaOffered,
                      boolean visible, UnaryFunction onBeta, AnimatedValue updateState, int kind) {
        this.autoCheck = autoCheck;
        this.onCheckNow = onCheckNow;
        this.beta = beta;
        this.onAutoCheck = onAutoCheck;
        this.intervalHours = intervalHours;
        this.betaOffered = betaOffered;
        this.visible = visible;
        this.onBeta = onBeta;
        this.updateState = updateState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (!visible) {
            return kotlin.Unit.INSTANCE;
        }
        new ButtonLabelLambda(8).g(composer, 0);
        UiNodes.toggle(composer, autoCheck, (kotlin.jvm.functions.Function1<Object, Object>) onAutoCheck::invoke, null, true, "switch");
        if (betaOffered) {
            UiNodes.text(composer, "Beta", null);
            UiNodes.toggle(composer, beta, (kotlin.jvm.functions.Function1<Object, Object>) onBeta::invoke, null, true, "switch");
        }
        UiNodes.begin(composer, null, UiNodes.facts("text", "Tap to check for updates", "onClick", (Runnable) onCheckNow::getValue, "role", "button"));
        UiNodes.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
