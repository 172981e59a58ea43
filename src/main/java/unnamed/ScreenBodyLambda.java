package unnamed;

/** The authenticator screen's scaffold content (kind 7): the account list (ContentLambda's default body) with the card action and the long-press dialog's state. */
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
        return new ContentLambda(uiState, new CallbackAdapter(onAutofillRequested), showSuccess, kind).e(padding, composer, changed);
    }
}
