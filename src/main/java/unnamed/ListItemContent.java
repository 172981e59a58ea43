/*
 * One row of the notes list: the note's title and the first line of its body. While selecting
 * (the flag), a tap toggles the note through the (section, id) selection callback; otherwise it
 * opens the note through the open callback. A long press starts selecting.
 */
package unnamed;

import java.util.List;

public final class ListItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final boolean selecting;
    public final VaultUiState state;
    public final SuspendFunction2 onToggle;
    public final UnaryFunction onOpen;
    public final SuspendFunction2 onLongPress;
    public final SuspendFunction2 third;
    public final SuspendFunction2 fourth;
    public final UnaryFunction fifth;

    public ListItemContent(List items, boolean selecting, VaultUiState state, SuspendFunction2 onToggle, UnaryFunction onOpen, SuspendFunction2 onLongPress,
                           SuspendFunction2 third, SuspendFunction2 fourth, UnaryFunction fifth) {
        this.items = items;
        this.selecting = selecting;
        this.state = state;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        NoteRecord note = (NoteRecord) items.get(((Number) index).intValue());
        String body = note.getBody();
        int end = body.indexOf('\n');
        String preview = end < 0 ? body : body.substring(0, end);
        ax0 open = item -> onOpen.invoke(item);
        ax0 toggle = item -> onToggle.invoke(DeleteMode.NOTES, note.id);
        ax0 longPress = item -> onLongPress.invoke(DeleteMode.NOTES, note.id);
        ListRows.row(composer, note, note.id, note.getTitle(), preview.isEmpty() ? null : preview, selecting, state.selectedIds, open, toggle, longPress);
        return kotlin.Unit.INSTANCE;
    }
}
