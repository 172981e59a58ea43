/*
 * Keeps the generator screen's arguments so the composer can draw that screen again by itself.
 * invoke passes the stored state and callbacks back to PasswordGeneratorScreen and ignores its
 * force argument.
 */
package unnamed;

/** Restart lambda of ComposePasswordUtils.PasswordGeneratorScreen: composes it again with the same arguments. */
public final class ScreenRestartLambda implements Function2 {
    private final GeneratorUiState uiState;
    private final Function1 onNavigateBack;
    private final Function1 onCopy;
    private final kotlin.jvm.functions.Function2 onAutofillRequested;
    /**
     * The change flags from the first call, reused on every restart.
     */
    private final int changed;

    public ScreenRestartLambda(GeneratorUiState uiState, Function1 onNavigateBack, Function1 onCopy, kotlin.jvm.functions.Function2 onAutofillRequested, int changed, int kind) {
        this.uiState = uiState;
        this.onNavigateBack = onNavigateBack;
        this.onCopy = onCopy;
        this.onAutofillRequested = onAutofillRequested;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs in the lowest bit, so a stored changed of 0 becomes 1 and 6 becomes 7 on each
        // restart.
        ComposePasswordUtils.PasswordGeneratorScreen(uiState, onNavigateBack, onCopy, onAutofillRequested, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
