/* The info (password tools), options and account routes, the fourth home tab (Media; its Secure Links tab opens and adds links through LinkScreens, its Photos/Videos tab imports through MediaScreens, its Documents tab imports and deletes through DocumentScreens) and the composer's key hash as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static int currentKeyHash(ComposerImpl composer) {
        return composer.getCurrentHash();
    }

    /** The password tools ("Password Tools" in Settings and on the Passwords tab): the first commit's generator and health audit screen; a tapped entry opens the Passwords tab. */
    public static void infoScreen(String title, VaultUiState state, ValueAction onSelect, Action onClose, UiComposer composer, int changed) {
        VaultViewModel viewModel = ((com.cybedex.privatevault.v2.MainActivity) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getViewModel();
        Function2 ignore = (value, entropy) -> kotlin.Unit.INSTANCE;
        Function1 openPasswords = entry -> {
            viewModel.setScreen(NavSection.PASSWORDS);
            return kotlin.Unit.INSTANCE;
        };
        Function0 back = new Function0() {
            @Override
            public Object invoke() {
                return onClose.invoke();
            }
        };
        ComposePasswordUtils.GeneratorOptionsScreen(state, 0, ignore, null, null, openPasswords, back, composer, 0);
    }

    public static void fourthTab(VaultUiState state, ValueAction onSelect, Action onExport, Action onShare, ValueAction onRemove, ValueAction onToggle,
            ValueAction onRename, ValueAction onPin, ValueAction onSort, PairAction preview, PairAction itemContent, PairAction header, PairAction footer,
            Action onAdd, TripleAction onMove, ValueAction onDelete, PairAction onCapture, Action onClose, UiComposer composer, int changed) {
        ComposerImpl c = composer;
        fr1 tabIndex = AuthComposables.viewModelOf(header).mediaTab;
        fr1 selection = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 deleting = AuthComposables.remembered(c, null);
        // The selection bar shows while the shown list's section is selecting, as on the notes tab.
        int tab = ((Number) tabIndex.getValue()).intValue();
        DeleteMode section = tab == 1 ? DeleteMode.DOCUMENTS : tab == 2 ? DeleteMode.SECURE_LINKS : DeleteMode.PHOTOS_VIDEOS;
        boolean selecting = state.selectionScope == section;
        // Slots: select all (section, ids) is setSelection (footer), the bar's Delete onMove's (section, ids, bulk) as on the
        // notes tab, a tile's tap and hold (section, id) updateSelection (header), the photo list's last callback the preview
        // loader (preview).
        yw0 onDeleteSelected = () -> onMove.invoke(section, new java.util.LinkedHashSet<Object>(state.selectedIds), Boolean.FALSE);
        RouteScreens.stack(composer, -1370218238, new VaultScreenLambda2(27),
                new NotesSearchContent(state, selecting, section, new CallbackAdapter(footer), onDeleteSelected,
                        new CallbackAdapter(onSelect), new CallbackAdapter(header), new CallbackAdapter(header), new CallbackAdapter(preview),
                        DocumentScreens.askDelete(deleting), LinkScreens.opener(c), new CallbackAdapter(onPin), tabIndex, new CallbackAdapter(onClose),
                        ItemComposables.SelectionFlag.of(c, onClose), selection));
        LinkScreens.linksTabActions(c, tabIndex);
        MediaScreens.photosTabActions(c, tabIndex, onShare);
        DocumentScreens.documentsTabActions(c, state, tabIndex, onShare, deleting);
        // The selection bar's export action (SelectionStateLambda 26/27) raises selection: the selected items go to a chosen folder.
        if (Boolean.TRUE.equals(selection.getValue())) {
            selection.setValue(Boolean.FALSE);
            onCapture.invoke(state.selectionScope, new java.util.ArrayList<Object>(state.selectedIds));
        }
    }
    /** The auto-lock options (settings row 19): the first commit's "System Protections" summary and its timeout chips; a chosen timeout (seconds) goes to onSelect. */
    public static void optionsScreen(VaultUiState state, ValueAction onSelect, ValueAction onToggle, Action onClose, UiComposer composer, int changed) {
        CallbackAdapter actions = new CallbackAdapter(onSelect);
        RouteScreens.stack(composer, -1370218239, new SettingsScreen(state, actions, 6), new SettingsScreen(state, actions, 9));
    }

    /** The connected Google account: the first commit's Disconnect (onConfirm) and Cancel (onCancel) buttons of the cloud backup screen. */
    public static void accountScreen(VaultUiState state, ValueAction onEdit, ValueAction onToggle, ValueAction onSelect, ValueAction onRemove,
            Action onConfirm, Action onCancel, PairAction onSubmit, ValueAction onLaunch, TripleAction onResult, Action onClose, UiComposer composer,
            int changed) {
        RouteScreens.stack(composer, -1370218240,
                (cx0) (c, ch) -> {
                    t61.a(new CallbackAdapter(onConfirm), androidx.compose.foundation.layout.c.a, true, null, null, null, null, null,
                            new BackupContent(18), c, 0, 0);
                    t61.g(new CallbackAdapter(onCancel), androidx.compose.foundation.layout.c.a, true, null, null, null, null,
                            new BackupContent(12), c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
