/*
 * The note editor (a note's detail route), drawn with the first commit's editor labels: Back and
 * Delete (ButtonLabelLambda 0, 1), the Checklist and Markdown switches (2, 3), the Title field (4),
 * Pin and Favorite (ScreenLambda 22, 23), the body field labelled "Note Body" or "Markdown Body"
 * (ScreenLambda 21), and the checklist: its items (tap to check, Remove: 7), the new item field
 * ("Add checklist item...", 5) and Add Item (6). Save hands the edited note and a result callback
 * to onSave; a note without a title is refused (the button is off). A failed save shows the
 * message it gave. The draft lives in remembered states keyed on the note's id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteEditor {
    private NoteEditor() {
    }

    /**
     * Draws the whole editor inside one column; each tap writes a remembered draft state, and
     * nothing reaches the stored note until Save builds a new NoteRecord from those states.
     */
    public static void show(NoteRecord note, boolean stored, PairAction onSave, ValueAction onDelete, Action onClose, ComposerImpl c) {
        // The group key comes from the note's id, so the remembered draft states below belong to
        // this note; a note whose id gives another key starts from its own values.
        c.startGroup(note.id.hashCode());
        fr1 title = AuthComposables.remembered(c, note.getTitle());
        fr1 body = AuthComposables.remembered(c, note.getBody());
        fr1 format = AuthComposables.remembered(c, note.getFormat());
        fr1 pinned = AuthComposables.remembered(c, note.isPinned());
        fr1 favorite = AuthComposables.remembered(c, note.isFavorite());
        fr1 items = AuthComposables.remembered(c, note.getChecklistItems());
        // The switch starts on only when the note already has items; turning it off hides the
        // list, but Save still passes the items state, so hidden items are kept.
        fr1 checklist = AuthComposables.remembered(c, !note.getChecklistItems().isEmpty());
        fr1 newItem = AuthComposables.remembered(c, "");
        fr1 message = AuthComposables.remembered(c, null);
        RouteScreens.column(c, 1, () -> {
            UiNodes.button(c, (Function0<Object>) () -> onClose.invoke(), null, true, new ButtonLabelLambda(0), false);
            // Keys 2 and 3 give the composer a separate group for each case, so a stored note's
            // Delete button and an unstored note's absent button do not share slots.
            c.startGroup(stored ? 2 : 3);
            if (stored) {
                UiNodes.button(c, (Function0<Object>) () -> onDelete.invoke(note), null, true, new ButtonLabelLambda(1), false);
            }
            c.endGroup();
            UiNodes.textField(c, title.getValue(), setter(title), null, true, false, new ButtonLabelLambda(4), null, null, null, null, null);
            // The switch flips between MARKDOWN and PLAIN_TEXT only, so any other format becomes
            // MARKDOWN on the first tap.
            boolean markdown = format.getValue() == NoteFormat.MARKDOWN;
            switchChip(c, (Boolean) checklist.getValue(), () -> checklist.setValue(!(Boolean) checklist.getValue()), new ButtonLabelLambda(2));
            switchChip(c, markdown, () -> format.setValue(markdown ? NoteFormat.PLAIN_TEXT : NoteFormat.MARKDOWN), new ButtonLabelLambda(3));
            switchChip(c, (Boolean) pinned.getValue(), () -> pinned.setValue(!(Boolean) pinned.getValue()), new ScreenLambda(pinned, 22));
            switchChip(c, (Boolean) favorite.getValue(), () -> favorite.setValue(!(Boolean) favorite.getValue()), new ScreenLambda(favorite, 23));
            UiNodes.textField(c, body.getValue(), setter(body), null, true, false, new ScreenLambda(format, 21), null, null, null, null, null);
            boolean showChecklist = (Boolean) checklist.getValue();
            c.startGroup(showChecklist ? 4 : 5);
            if (showChecklist) {
                // The toggle, remove and add handlers build new lists from this snapshot and
                // replace the state, never changing it in place, so each change is a new value
                // that redraws the editor.
                List<ChecklistItem> current = (List<ChecklistItem>) items.getValue();
                for (ChecklistItem item : current) {
                    // Keying each row on its item's id keeps a row's slots with that item when
                    // earlier items are removed.
                    c.startGroup(item.getId().hashCode());
                    UiNodes.node(c, null, UiNodes.facts("onClick", (Runnable) () -> items.setValue(toggled(current, item)), "checked", item.isChecked(),
                            "role", "checkbox"), (Function2Block) (c2, ch) -> {
                                UiNodes.text(c2, item.getText(), null);
                                UiNodes.button(c2, (Function0<Object>) () -> {
                                    items.setValue(without(current, item));
                                    return kotlin.Unit.INSTANCE;
                                }, null, true,
                                        new ButtonLabelLambda(7), false);
                                return kotlin.Unit.INSTANCE;
                            }, false);
                    c.endGroup();
                }
                UiNodes.textField(c, newItem.getValue(), setter(newItem), null, true, false, null, new ButtonLabelLambda(5), null, null, null, null);
                // The trimmed text is read during composition and captured by Add, so a blank or
                // spaces-only entry leaves the button off; a new item gets the trimmed text,
                // starts unchecked and gets a random UUID as its id, and the field is then
                // emptied.
                String text = ((String) newItem.getValue()).trim();
                UiNodes.button(c, (Function0<Object>) () -> {
                    List<ChecklistItem> added = new ArrayList<>(current);
                    added.add(new ChecklistItem(UUID.randomUUID().toString(), text, false));
                    items.setValue(added);
                    newItem.setValue("");
                    return kotlin.Unit.INSTANCE;
                }, null, !text.isEmpty(), new ButtonLabelLambda(6), false);
            }
            c.endGroup();
            // Only the title is trimmed before saving; the body is saved exactly as typed.
            String titleText = ((String) title.getValue()).trim();
            RouteScreens.button(c, "Save", !titleText.isEmpty(), () -> {
                // Clears an earlier failure so a retry does not keep showing a stale message.
                message.setValue(null);
                // Category, folder, tags, colour, archived and trashed flags and the creation time
                // come unchanged from the original note; only the update time is set from the
                // current clock.
                NoteRecord edited = new NoteRecord(note.id, titleText, (String) body.getValue(), (NoteFormat) format.getValue(),
                        (List<ChecklistItem>) items.getValue(), note.getCategory(), note.getFolderName(), note.getFolderId(), note.getTags(),
                        note.getColorAccentIndex(), (Boolean) pinned.getValue(), (Boolean) favorite.getValue(), note.isArchived(), note.isTrashed(),
                        note.getCreatedAtEpochMs(), System.currentTimeMillis());
                onSave.invoke(edited, (cx0) (ok, text2) -> {
                    // Only a result whose ok is not TRUE and that carries a text shows a message;
                    // a failure without text leaves the message cleared.
                    if (!Boolean.TRUE.equals(ok) && text2 != null) {
                        message.setValue(text2);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            });
            c.startGroup(message.getValue() != null ? 6 : 7);
            if (message.getValue() != null) {
                RouteScreens.text(c, (String) message.getValue());
            }
            c.endGroup();
        });
        c.endGroup();
    }

    /** A switch shown as a tappable node with its on/off state and the given label content. */
    private static void switchChip(ComposerImpl c, boolean on, Runnable onClick, Object label) {
        // Passes the on/off value as the node's checked fact with the switch role, so the label
        // content is the only thing that differs between the four switches.
        UiNodes.node(c, null, UiNodes.facts("onClick", onClick, "checked", on, "role", "switch"), label, false);
    }

    /**
     * Wraps a state write as the one-argument callback the text fields call on each edit.
     */
    private static Function1<Object, Object> setter(fr1 state) {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Matches by identity against the captured item, so only that instance is replaced by a copy
     * with its checked flag flipped; every other item is kept as the same object.
     */
    private static List<ChecklistItem> toggled(List<ChecklistItem> items, ChecklistItem target) {
        List<ChecklistItem> out = new ArrayList<>();
        for (ChecklistItem item : items) {
            out.add(item == target ? new ChecklistItem(item.getId(), item.getText(), !item.isChecked()) : item);
        }
        return out;
    }

    /**
     * List.remove(Object) drops only the first element that equals the target, leaving any later
     * equal items.
     */
    private static List<ChecklistItem> without(List<ChecklistItem> items, ChecklistItem target) {
        List<ChecklistItem> out = new ArrayList<>(items);
        out.remove(target);
        return out;
    }
}
