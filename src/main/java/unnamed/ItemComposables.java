/* The detail and collection routes and the second home tab (Notes) as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

import java.util.List;

public final class ItemComposables {
    private ItemComposables() {
    }

    public static void detailScreen(String title, VaultUiState state, PairAction content, ValueAction onSelect, Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218232, new LabelComposable(2), new SecurityScreenContent(state, 5));
    }

    public static void collectionScreen(String title, VaultViewModel viewModel, List items, ValueAction onSelect, Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218233, new LabelComposable(0), new VaultOverviewContent(new java.util.ArrayList(items), new java.util.ArrayList(), new java.util.ArrayList(), 0));
    }

    public static void secondTab(VaultUiState state, ValueAction onSelect, ValueAction onRemove, PairAction itemContent, ValueAction onToggle, PairAction header,
            ValueAction onRename, PairAction emptyContent, PairAction menu, PairAction actionContent, PairAction footer, Action onAdd, TripleAction onMove,
            Action onClose, UiComposer composer, int changed) {
        ComposerImpl c = composer;
        fr1 tabIndex = AuthComposables.remembered(c, 0);
        fr1 query = AuthComposables.remembered(c, "");
        fr1 selection = AuthComposables.remembered(c, Boolean.FALSE);
        RouteScreens.stack(composer, -1370218234, new LabelComposable(0),
                new NotesSearchContent(state, new CallbackAdapter(onSelect), false, state.getNotes(), new CallbackAdapter(itemContent),
                        new CallbackAdapter(onAdd), new CallbackAdapter(header), new CallbackAdapter(onRemove), new CallbackAdapter(menu),
                        new CallbackAdapter(actionContent), new CallbackAdapter(footer), new CallbackAdapter(onToggle), tabIndex, query,
                        new CallbackAdapter(onClose), selection));
    }
}
