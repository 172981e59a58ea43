/* A vault item's row in a mixed list: its title (by record type), a checkbox while selecting; tap and long press run the given handlers, the trailing button the row action (ButtonLabelLambda 24 "Delete" icon). */
package unnamed;

public final class RecordRows {
    private RecordRows() {
    }

    /**
     * Tests the record types in this order and returns the first match's title; anything else
     * falls back to String.valueOf, so null gives the text "null".
     */
    public static String titleOf(Object record) {
        if (record instanceof NoteRecord) {
            return ((NoteRecord) record).getTitle();
        }
        if (record instanceof Credential) {
            return ((Credential) record).getServiceName();
        }
        if (record instanceof MediaRecord) {
            return ((MediaRecord) record).title;
        }
        if (record instanceof DocumentRecord) {
            return ((DocumentRecord) record).getTitle();
        }
        if (record instanceof CardItem) {
            return ((CardItem) record).getTitle();
        }
        if (record instanceof AuthenticatorRecord) {
            return ((AuthenticatorRecord) record).getServiceName();
        }
        if (record instanceof AlbumRecord) {
            return ((AlbumRecord) record).getName();
        }
        if (record instanceof VaultEntryTemplate) {
            return ((VaultEntryTemplate) record).getName();
        }
        return String.valueOf(record);
    }

    /**
     * Wraps the row in a group keyed by the hash of the record's id, so the composer ties the
     * row's state to its record rather than to its position; startGroup and endGroup must stay
     * paired.
     */
    public static void recordRow(VaultItem record, boolean selecting, boolean selected, Callback0 onClick, Callback0 onLongClick, Callback0 action,
                                 Object composer, int changed) {
        ((ComposerImpl) composer).startGroup(record.getId().hashCode());
        // The selected fact is given only while selecting and is null otherwise, so rows outside
        // selection mode report no selection state.
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null,
                UiNodes.facts("onClick", UiNodes.runnable(onClick), "onLongClick", UiNodes.runnable(onLongClick), "role", "listItem",
                        "selected", selecting ? selected : null),
                (Function2Block) (c, ch) -> {
                    if (selecting) {
                        // The checkbox ignores its new value and runs onClick, so ticking it does
                        // the same as tapping the row.
                        UiNodes.toggle(c, selected, (kotlin.jvm.functions.Function1<Object, Object>) v -> onClick.invoke(), null, true, "checkbox");
                    }
                    UiNodes.text(c, titleOf(record), null);
                    // The trailing button runs action and is shown whether or not the list is
                    // selecting.
                    UiNodes.button(c, action, null, true, new ButtonLabelLambda(24), false);
                    return kotlin.Unit.INSTANCE;
                }, false);
        ((ComposerImpl) composer).endGroup();
    }
}
