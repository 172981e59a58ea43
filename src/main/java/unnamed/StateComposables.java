/* The fifth home tab (Settings) and the remembered-state helper as MainActivity names them; the tab is the first commit's SettingsScreen body. */
package unnamed;

public final class StateComposables {
    private StateComposables() {
    }

    public static MutableValue mutableValue(Object value) {
        return new SnapshotMutableState(value);
    }

    public static void fifthTab(VaultUiState state, ValueAction onSelect, ValueAction onRemove, ValueAction onToggle, ValueAction onOpen, UiComposer composer, int changed) {
        new SettingsScreen(state, new CallbackAdapter(onSelect), 3).invoke(ScaffoldPadding.ZERO, composer, 0);
        ((com.cybedex.privatevault.v2.MainActivity) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getViewModel()
                .feedbackForm.show(state, composer);
    }
}
