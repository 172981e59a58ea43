package unnamed;

/** Composable slots of the authenticator screen over one state: kind 6 the scaffold's add button (opens the entry form), 7 and 8 the dialogs' dismiss buttons. */
public final class StateLambda implements Function2 {
    public final ComposeState state;
    public final int kind;

    public StateLambda(ComposeState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 6) {
            UiNodes.button(composer, (Runnable) () -> state.setValue(Boolean.TRUE), null, true, new LabelComposable(29), false);
        } else {
            UiNodes.button(composer, (Runnable) () -> state.setValue(kind == 7 ? null : Boolean.FALSE), null, true, new TextLabel("Cancel"), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
