package unnamed;

/** Dismiss actions of the authenticator screen's dialogs over their visibility state: kind 21 clears the success message (null closes that dialog), kind 22 closes the entry form (FALSE). */
public final class DismissLambda implements Function0 {
    public final ComposeState state;
    public final int kind;

    public DismissLambda(ComposeState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 21 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
