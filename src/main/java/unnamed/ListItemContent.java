/*
 * One row of the notes list (the list content NotesSearchContent hands ComposeListFunction): the
 * note's title, the first line of its body, its checklist items and its Pin toggle (ScreenLambda
 * 25) and Favorite mark (26). While selecting (the flag), a tap toggles the note through the
 * (section, id) selection callback; otherwise it opens the note. A long press starts selecting.
 * A checklist item's tap goes to the (note id, item id) checklist callback, the Pin toggle to the
 * (note id, pinned) callback.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ListItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    /**
     * Fixed when the row content is built: the click handler reads this captured flag when it
     * runs, not the live selection state.
     */
    public final boolean selecting;
    public final VaultUiState state;
    public final SuspendFunction2 onToggle;
    public final UnaryFunction onOpen;
    public final SuspendFunction2 onLongPress;
    public final SuspendFunction2 onChecklistToggle;
    public final SuspendFunction2 onPin;
    public final UnaryFunction fifth;

    public ListItemContent(List items, boolean selecting, VaultUiState state, SuspendFunction2 onToggle, UnaryFunction onOpen, SuspendFunction2 onLongPress,
                           SuspendFunction2 onChecklistToggle, SuspendFunction2 onPin, UnaryFunction fifth) {
        this.items = items;
        this.selecting = selecting;
        this.state = state;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.onChecklistToggle = onChecklistToggle;
        this.onPin = onPin;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must be valid for the same list the lazy list counted; otherwise get throws
        // IndexOutOfBoundsException.
        NoteRecord note = (NoteRecord) items.get(((Number) index).intValue());
        String body = note.getBody();
        int end = body.indexOf('\n');
        String preview = end < 0 ? body : body.substring(0, end);
        Set selectedIds = state.selectedIds;
        // A note counts as selected only while selecting and only if the id set exists and holds
        // its id; outside selection it is never marked, even if its id is still in the set.
        boolean selected = selecting && selectedIds != null && selectedIds.contains(note.id);
        Runnable click = () -> {
            if (selecting) {
                onToggle.invoke(DeleteMode.NOTES, note.id);
            } else {
                onOpen.invoke(note);
            }
        };
        // A long press always reports NOTES and the note id, whether or not selection is already
        // on.
        Runnable longClick = () -> onLongPress.invoke(DeleteMode.NOTES, note.id);
        ComposerImpl c = (ComposerImpl) composer;
        // Keying the group by the note id's hash lets the composer keep each row's state with its
        // note when rows move; it must pair with the endGroup after the layout.
        c.startGroup(note.id.hashCode());
        // The selected fact is null outside selection, so the row then carries no selected value
        // at all.
        UiNodes.layout(composer, c10.a(qj.c, b4.t, composer, 0), null,
                UiNodes.facts("onClick", click, "onLongClick", longClick, "role", "listItem", "selected", selecting ? selected : null),
                (Function2Block) (c2, ch) -> {
                    if (selecting) {
                        // The checkbox ignores the new value it receives and toggles through the
                        // same callback as a row tap, so both paths stay in step.
                        UiNodes.toggle(c2, selected, (kotlin.jvm.functions.Function1<Object, Object>) v -> onToggle.invoke(DeleteMode.NOTES, note.id),
                                null, true, "checkbox");
                    }
                    UiNodes.text(c2, note.getTitle(), null);
                    if (!preview.isEmpty()) {
                        UiNodes.text(c2, preview, null);
                    }
                    // Each checklist item gets its own group keyed by its id's hash, so items keep
                    // their state when the list changes.
                    for (ChecklistItem item : note.getChecklistItems()) {
                        ((ComposerImpl) c2).startGroup(item.getId().hashCode());
                        UiNodes.node(c2, null, UiNodes.facts("onClick", (Runnable) () -> onChecklistToggle.invoke(note.id, item.getId()),
                                "checked", item.isChecked(), "role", "checkbox"), (Function2Block) (c3, ch3) -> {
                                    UiNodes.text(c3, item.getText(), null);
                                    return kotlin.Unit.INSTANCE;
                                }, false);
                        ((ComposerImpl) c2).endGroup();
                    }
                    // The Pin tap asks for the opposite of the current pinned value; the icon
                    // reads a fresh state built from isPinned on each composition.
                    UiNodes.node(c2, null, UiNodes.facts("onClick", (Runnable) () -> onPin.invoke(note.id, !note.isPinned()), "checked", note.isPinned(),
                            "role", "iconToggle"), new ScreenLambda(new SnapshotMutableState(note.isPinned()), 25), false);
                    ((ComposerImpl) c2).startGroup(note.isFavorite() ? 1 : 0);
                    // The surrounding group's key (1 or 0) follows the Favorite flag, so the
                    // composer treats showing and hiding the mark as different groups.
                    if (note.isFavorite()) {
                        new ScreenLambda(new SnapshotMutableState(true), 26).g(c2, 0);
                    }
                    ((ComposerImpl) c2).endGroup();
                    return kotlin.Unit.INSTANCE;
                }, false);
        c.endGroup();
        return kotlin.Unit.INSTANCE;
    }
}
