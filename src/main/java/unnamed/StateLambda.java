package unnamed;

/** Composable slots of the authenticator screen over one state (kind 6 the scaffold's action button, 7 and 8 the dialogs' dismiss buttons); their bodies are not in the first commit, so they emit nothing. */
public final class StateLambda implements Function2 {
    public final ComposeState state;
    public final int kind;

    public StateLambda(ComposeState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
