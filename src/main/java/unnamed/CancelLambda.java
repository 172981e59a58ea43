/* A top bar's navigation button (kind 9): the back arrow (LabelComposable 2 "Back") running the close action. */
package unnamed;

public final class CancelLambda implements cx0 {
    public final int kind;
    public final ValueProvider onBack;

    public CancelLambda(int kind, ValueProvider onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiNodes.button(composer, onBack, null, true, new LabelComposable(2), false);
        return kotlin.Unit.INSTANCE;
    }
}
