/*
 * Keeps the entries, the click callback and the changed flags of one PasswordHealthList call so
 * that call can run again; the kind argument is accepted but not stored.
 */
package unnamed;

import java.util.List;

/** Restart lambda of ComposePasswordUtils.PasswordHealthList: composes it again with the same arguments. */
public final class ListRestartLambda implements Function2 {
    private final List entries;
    private final Function1 onEntryClick;
    private final int changed;

    public ListRestartLambda(List entries, Function1 onEntryClick, int changed, int kind) {
        this.entries = entries;
        this.onEntryClick = onEntryClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 on the stored flags (for example 4 becomes 5); the passed-in force value is
        // not read.
        ComposePasswordUtils.PasswordHealthList(entries, onEntryClick, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
