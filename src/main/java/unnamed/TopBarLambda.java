package unnamed;

/** The password tools screen's top bar (kind 20): the back button and the "Security Tools" title. */
public final class TopBarLambda implements Function2 {
    public final int kind;
    public final Function0 onBack;

    public TopBarLambda(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiNodes.button(composer, onBack, null, true, new LabelComposable(19), false);
        UiNodes.content(composer, new LabelComposable(17), false);
        return kotlin.Unit.INSTANCE;
    }
}
