/* The notes screen's filter chips (LazyRow content): one chip per notes folder, named by the folder; a tap selects that folder's chip. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NoteFilterChipsLambda implements ax0 {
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

    @Override
    public Object l(Object scope) {
        UiNodes.LazyItems items = (UiNodes.LazyItems) scope;
        List<VaultEntryTemplate> folders = new ArrayList<>();
        for (Object folder : state.folders) {
            if (folder instanceof VaultEntryTemplate && ((VaultEntryTemplate) folder).getScope() == EntryType.NOTES) {
                folders.add((VaultEntryTemplate) folder);
            }
        }
        for (int i = 0; i < folders.size(); i++) {
            int index = i;
            VaultEntryTemplate folder = folders.get(i);
            items.contents.add(composer -> {
                boolean chosen = selected.getValue() instanceof Number && ((Number) selected.getValue()).intValue() == index;
                UiNodes.node(composer, null, UiNodes.facts("onClick", (Runnable) () -> selected.setValue(index), "role", "chip", "selected", chosen),
                        (Function2Block) (c, ch) -> {
                            UiNodes.text(c, folder.getName(), null);
                            return kotlin.Unit.INSTANCE;
                        }, false);
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
