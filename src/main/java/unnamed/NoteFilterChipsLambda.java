/*
 * The notes screen's filter chips (LazyRow content): one chip per notes folder, named by the
 * folder, then Favorites, Archived and Trash. A tap selects that chip (the selected index), a tap
 * on the selected chip clears it; the notes tab lists the notes the selected chip lets through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NoteFilterChipsLambda implements ax0 {
    /** The filter chips after the folder chips, by their offset from the last folder chip. */
    public static final int FAVORITES = 0;
    public static final int ARCHIVED = 1;
    public static final int TRASH = 2;
    private static final String[] FILTERS = {"Favorites", "Archived", "Trash"};

    public final VaultSessionState state;
    public final fr1 selected;
    public final fr1 query;
    public final int kind;

    public NoteFilterChipsLambda(VaultSessionState state, fr1 selected, fr1 query, int kind) {
        this.state = state;
        this.selected = selected;
        this.query = query;
        this.kind = kind;
    }

    /** The notes folders, in the order their chips show. */
    public static List<VaultEntryTemplate> folders(VaultSessionState state) {
        List<VaultEntryTemplate> folders = new ArrayList<>();
        for (Object folder : state.folders) {
            if (folder instanceof VaultEntryTemplate && ((VaultEntryTemplate) folder).getScope() == EntryType.NOTES) {
                folders.add((VaultEntryTemplate) folder);
            }
        }
        return folders;
    }

    @Override
    public Object l(Object scope) {
        UiNodes.LazyItems items = (UiNodes.LazyItems) scope;
        List<VaultEntryTemplate> folders = folders(state);
        for (int i = 0; i < folders.size() + FILTERS.length; i++) {
            int index = i;
            String name = i < folders.size() ? folders.get(i).getName() : FILTERS[i - folders.size()];
            items.contents.add(composer -> {
                boolean chosen = selected.getValue() instanceof Number && ((Number) selected.getValue()).intValue() == index;
                UiNodes.node(composer, null, UiNodes.facts("onClick", (Runnable) () -> selected.setValue(chosen ? -1 : index), "role", "chip", "selected", chosen),
                        (Function2Block) (c, ch) -> {
                            UiNodes.text(c, name, null);
                            return kotlin.Unit.INSTANCE;
                        }, false);
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
