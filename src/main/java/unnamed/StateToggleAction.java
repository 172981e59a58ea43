package unnamed;

/** Opens the decoy-vault disable dialog (kind 6): clears the password field and its error, then shows the dialog. */
public final class StateToggleAction implements yw0 {
    public final fr1 passwordState;
    public final fr1 errorState;
    public final fr1 visibleState;
    public final int kind;

    public StateToggleAction(fr1 passwordState, fr1 errorState, fr1 visibleState, int kind) {
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        passwordState.setValue("");
        errorState.setValue(null);
        visibleState.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
