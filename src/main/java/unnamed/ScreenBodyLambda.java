package unnamed;

/** The authenticator screen's scaffold content (kind 7), with the values it captures; its body is not in the first commit, so it emits nothing. */
public final class ScreenBodyLambda implements Function3 {
    public final GeneratorUiState uiState;
    public final kotlin.jvm.functions.Function2 onAutofillRequested;
    public final ComposeState showSuccess;
    public final int kind;

    public ScreenBodyLambda(GeneratorUiState uiState, kotlin.jvm.functions.Function2 onAutofillRequested, ComposeState showSuccess, int kind) {
        this.uiState = uiState;
        this.onAutofillRequested = onAutofillRequested;
        this.showSuccess = showSuccess;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
