/*
 * Reloads the saved cloud backups list (kind 0 the header's refresh button, kind 1 the "Retry"
 * button after a failed load): marks the list as loading, clears the shown error and asks the
 * screen's action callback to load the list for the item key.
 */
package unnamed;

public final class BackupActionCallback implements ValueProvider {
    public final int kind;
    public final Function1 onAction;
    public final MutableIntState message;
    public final MutableIntState loading;
    public final BackupListState list;
    public final String key;

    public BackupActionCallback(int kind, Function1 onAction, MutableIntState message, MutableIntState loading, BackupListState list, String key) {
        this.kind = kind;
        this.onAction = onAction;
        this.message = message;
        this.loading = loading;
        this.list = list;
        this.key = key;
    }

    @Override
    public Object getValue() {
        loading.setValue(Boolean.TRUE);
        message.setValue("");
        return onAction.invoke(key);
    }
}
