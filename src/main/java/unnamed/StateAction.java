package unnamed;

/** Values read lazily from the screen state, chosen by kind: 3 is the password score card's progress, the score out of 100 as a fraction. */
public final class StateAction implements Function0 {
    public final int kind;
    public final VaultUiState state;

    public StateAction(int kind, VaultUiState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.privacyMetrics.score / 100.0f;
    }
}
