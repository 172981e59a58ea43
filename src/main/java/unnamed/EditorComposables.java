/* The edit route and the third home tab (Passwords: PasswordScreens, with the remove, selection, delete and close callbacks) as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

public final class EditorComposables {
    private EditorComposables() {
    }

    public static void editScreen(String title, VaultUiState state, ValueAction onSave, ValueAction onDelete, PairAction header, PairAction footer,
            Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218235, new LabelComposable(2), new PasswordDialogContent(0, true));
    }

    public static void thirdTab(VaultUiState state, ValueAction onSelect, ValueAction onRemove, PairAction itemContent, ValueAction onToggle, PairAction header,
            ValueAction onRename, Action onAttach, PairAction emptyContent, PairAction menu, PairAction actionContent, PairAction footer, Action onAdd,
            TripleAction onMove, Action onClose, UiComposer composer, int changed) {
        ComposerImpl c = composer;
        c.startGroup(-1370218236);
        PasswordScreens.passwordsTab(c, state, onRemove, menu, actionContent, onAttach, onMove, onClose);
        c.endGroup();
    }
}
