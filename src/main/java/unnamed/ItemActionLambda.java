/*
 * Actions on one list item. Kinds 0 and 1 capture a callback and a document: 0 is the row's
 * selection checkbox (the checked value is ignored, the callback toggles the item), 1 the row's
 * trailing button; both hand the item to the callback. Kind 2 is a password-history row's
 * "Restore": the old password goes into the editor's password state and the history closes.
 */
package unnamed;

public final class ItemActionLambda implements ax0, ValueProvider {
    public final int kind;
    public final Object callback;
    public final Object item;
    public final RevealStateMap revealed;
    public final fr1 passwordState;
    public final fr1 historyState;

    public ItemActionLambda(ax0 callback, DocumentItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.revealed = null;
        this.passwordState = null;
        this.historyState = null;
    }

    public ItemActionLambda(PasswordHistoryEntry entry, RevealStateMap revealed, fr1 passwordState, fr1 historyState) {
        this.kind = 2;
        this.callback = null;
        this.item = entry;
        this.revealed = revealed;
        this.passwordState = passwordState;
        this.historyState = historyState;
    }

    @Override
    public Object l(Object checked) {
        return getValue();
    }

    @Override
    public Object getValue() {
        if (kind == 2) {
            PasswordHistoryEntry entry = (PasswordHistoryEntry) item;
            revealed.remove(entry.id);
            passwordState.setValue(entry.password);
            historyState.setValue(Boolean.FALSE);
        } else {
            ((ax0) callback).l(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
