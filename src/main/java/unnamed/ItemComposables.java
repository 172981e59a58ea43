/* The detail and collection routes and the second home tab (Notes) as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

import java.util.List;

public final class ItemComposables {
    private ItemComposables() {
    }

    /** A note's route is its editor: content saves (note, result callback), onSelect deletes the note, onClose goes back. */
    public static void detailScreen(String title, VaultUiState state, PairAction content, ValueAction onSelect, Action onClose, UiComposer composer, int changed) {
        Screen route = state.currentSecondary;
        if (route instanceof DetailScreen && ((DetailScreen) route).item instanceof MediaRecord) {
            MediaScreens.viewer((MediaRecord) ((DetailScreen) route).item, onClose, composer);
            return;
        }
        if (route instanceof DetailScreen && ((DetailScreen) route).item instanceof NoteRecord) {
            NoteRecord note = (NoteRecord) ((DetailScreen) route).item;
            boolean stored = false;
            for (Object item : state.getNotes()) {
                stored |= ((NoteRecord) item).id.equals(note.id);
            }
            NoteEditor.show(note, stored, content, onSelect, onClose, composer);
            return;
        }
        if (route instanceof DetailScreen && ((DetailScreen) route).item instanceof DocumentRecord) {
            DocumentScreens.preview((DocumentRecord) ((DetailScreen) route).item, (CapturedLambda) content, onClose, composer);
            return;
        }
        RouteScreens.stack(composer, -1370218232, new LabelComposable(2), new SecurityScreenContent(state, 5));
    }

    public static void collectionScreen(String title, VaultViewModel viewModel, List items, ValueAction onSelect, Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218233, new LabelComposable(0), new VaultOverviewContent(new java.util.ArrayList(items), new java.util.ArrayList(), new java.util.ArrayList(), 0));
    }

    /**
     * The notes tab: the notes that match the search and the selected filter chip (pinned first) in
     * the first commit's notes list (NotesSearchContent stage 1), its selection bar, and the + button
     * (onAdd) that opens a new note.
     */
    public static void secondTab(VaultUiState state, ValueAction onSelect, ValueAction onRemove, PairAction itemContent, ValueAction onToggle, PairAction header,
            ValueAction onRename, PairAction emptyContent, PairAction menu, PairAction actionContent, PairAction footer, Action onAdd, TripleAction onMove,
            Action onClose, UiComposer composer, int changed) {
        ComposerImpl c = composer;
        fr1 tabIndex = AuthComposables.remembered(c, -1);
        fr1 query = AuthComposables.remembered(c, "");
        fr1 selection = AuthComposables.remembered(c, Boolean.FALSE);
        // The selected chip (a folder, Favorites, Archived or Trash) and the view model's filters.
        List<VaultEntryTemplate> folders = NoteFilterChipsLambda.folders(state);
        int chip = ((Number) tabIndex.getValue()).intValue();
        boolean trashView = state.filterTrashOnly || chip == folders.size() + NoteFilterChipsLambda.TRASH;
        boolean favoritesOnly = state.filterFavoritesOnly || chip == folders.size() + NoteFilterChipsLambda.FAVORITES;
        boolean archivedOnly = state.filterArchivedOnly || chip == folders.size() + NoteFilterChipsLambda.ARCHIVED;
        String folderId = chip >= 0 && chip < folders.size() ? folders.get(chip).getId() : null;
        String search = state.searchQuery == null ? "" : state.searchQuery.trim().toLowerCase(java.util.Locale.ROOT);
        List<NoteRecord> notes = new java.util.ArrayList<>();
        for (Object item : state.getNotes()) {
            NoteRecord note = (NoteRecord) item;
            if (note.isTrashed() == trashView && (!favoritesOnly || note.isFavorite()) && (!archivedOnly || note.isArchived())
                    && (folderId == null || folderId.equals(note.getFolderId()))
                    && (search.isEmpty() || note.getTitle().toLowerCase(java.util.Locale.ROOT).contains(search)
                    || note.getBody().toLowerCase(java.util.Locale.ROOT).contains(search))) {
                notes.add(note);
            }
        }
        notes.sort((a, b) -> Boolean.compare(b.isPinned(), a.isPinned()));
        boolean selecting = state.selectionScope == DeleteMode.NOTES;
        // The selection bar's Delete: in the trash the selected notes are deleted for good, elsewhere
        // they move to the trash (SwitchTask stage 4); both through onMove's (section, ids, bulk).
        yw0 onDelete = trashView
                ? () -> onMove.invoke(DeleteMode.NOTES, new java.util.LinkedHashSet<Object>(state.selectedIds), Boolean.FALSE)
                : new SwitchTask((TriFunction) onMove::invoke, DeleteMode.NOTES, state, selection);
        // NotesSearchContent's notes-mode slots: search edits, select all, delete selected, toggle
        // one, open, long press, checklist item toggle, pin, bulk cancel.
        RouteScreens.stack(composer, -1370218234, new LabelComposable(0),
                new NotesSearchContent(state, new CallbackAdapter(onToggle), selecting, notes, new CallbackAdapter(actionContent),
                        onDelete, new CallbackAdapter(menu), new CallbackAdapter(onSelect), new CallbackAdapter(menu),
                        new CallbackAdapter(header), new CallbackAdapter(itemContent), new CallbackAdapter(onRemove), tabIndex, query,
                        new CallbackAdapter(onClose), SelectionFlag.of(c, onClose)),
                (cx0) (inner, ch) -> {
                    RouteScreens.button((ComposerImpl) inner, "Add", true, () -> onAdd.invoke());
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * The flag the notes, passwords and media lists' "Exit selection mode" clears (NoteSelectionStateLambda 8,
     * ClearSelectionAction 12, SelectionStateLambda 25):
     * the selection the tab shows is the view model's, so clearing the flag ends it through onClose (navigateBack).
     */
    static final class SelectionFlag implements fr1 {
        private Action onEnd;

        static SelectionFlag of(ComposerImpl c, Action onEnd) {
            Object slot = c.rememberedValue();
            if (slot == s30.a) {
                slot = new SelectionFlag();
                c.updateRememberedValue(slot);
            }
            ((SelectionFlag) slot).onEnd = onEnd;
            return (SelectionFlag) slot;
        }

        @Override
        public Object getValue() {
            return Boolean.TRUE;
        }

        @Override
        public void setValue(Object value) {
            if (Boolean.FALSE.equals(value)) {
                onEnd.invoke();
            }
        }
    }
}
