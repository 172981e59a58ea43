/*
 * Rebuilds ComposePasswordUtils.GeneratorOptionsScreen when the composer asks for a new pass,
 * handing back every argument captured on the previous pass unchanged.
 */
package unnamed;

/** Restart lambda of ComposePasswordUtils.GeneratorOptionsScreen: composes it again with the same arguments. */
public final class GeneratorRestartLambda implements Function2 {
    private final GeneratorUiState uiState;
    private final int initialSelection;
    private final Function2 onUpdate;
    private final Function1 onCopy;
    private final Function1 onSave;
    private final Function1 onSelect;
    private final Function0 onBack;
    /**
     * The caller's change mask from that pass, reused so the rerun starts from the same flags.
     */
    private final int changed;

    public GeneratorRestartLambda(GeneratorUiState uiState, int initialSelection, Function2 onUpdate, Function1 onCopy, Function1 onSave, Function1 onSelect,
                                  Function0 onBack, int changed) {
        this.uiState = uiState;
        this.initialSelection = initialSelection;
        this.onUpdate = onUpdate;
        this.onCopy = onCopy;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of the captured mask for the rerun; the force argument passed in is not
        // read.
        ComposePasswordUtils.GeneratorOptionsScreen(uiState, initialSelection, onUpdate, onCopy, onSave, onSelect, onBack, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
