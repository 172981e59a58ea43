/* Stands in for Room's getColumnIndexOrThrow over a statement or a cursor (and other merged helpers). */
package unnamed;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor2 statement, String name) {
        int index = ColumnIndex.indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            columns.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor.statement, name);
    }

    public static ElementModifier materialize(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    public static ElementModifier materializeModifier(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    public static ElementModifier composed(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The app's settings status row (title, summary, status flag, onClick); SettingsRows.settingItem holds the code. */
    public static void render(String title, String summary, boolean status, Object onClick, Object composer, int changed, int defaults) {
        SettingsRows.settingItem(title, summary, status, onClick, composer, changed, defaults);
    }

    /** The app's VaultActions composable (state, two callbacks, action); only its restart lambda is in the first commit, so it emits nothing. */
    public static void VaultActions(Object state, Object firstCallback, Object secondCallback, Object action, Object composer, int changed) {
    }

    /** okhttp3 MediaType.get(text): throws IllegalArgumentException for a malformed media type. */
    public static okhttp3.MediaType parseMediaType(String text) {
        return okhttp3.MediaType.get(text);
    }

    public static ElementModifier applyModifier(Object composer, Object modifier) {
        return androidx.compose.ui.ComposedModifier.materialize((ComposerImpl) composer, (ap1) modifier);
    }

    /** The owner (focus owner) of a focus target node: its pending updates by node. */
    public static final class NodeOwner {
        public final HashSlotMap updates = new HashSlotMap();
    }

    private static final NodeOwner OWNER = new NodeOwner();

    public static NodeOwner ownerOf(TrackedNode node) {
        return OWNER;
    }

    /** MutableVector.removeAt(lastIndex) of a node vector that may not exist (null when it is missing or empty). */
    public static ModifierNode pop(NodeVector vector) {
        return vector == null ? null : (ModifierNode) vector.removeLast();
    }

    /** kotlinx's foldCopies step of newCoroutineContext: the parent context with the added one on top. */
    public static kotlin.coroutines.CoroutineContext newContext(kotlin.coroutines.CoroutineContext base, kotlin.coroutines.CoroutineContext added, boolean isNewCoroutine) {
        return base.plus(added);
    }
}
