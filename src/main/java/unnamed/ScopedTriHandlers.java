/*
 * One of MainActivity's merged callback classes (see CapturedLambda): a tab's (section, ids, bulk)
 * delete runs the view model's deleteSelected and puts its messages up on the message host;
 * otherwise it moves items (items, from, to) on the view model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ScopedTriHandlers extends CapturedLambda {
    public ScopedTriHandlers(Object... captured) {
        super(captured);
    }

    @Override
    public Object invoke(Object items, Object from, Object to) {
        if (items instanceof DeleteMode) {
            ImportProgress host = new ImportProgress((ScopeProvider) arg(1), (BiometricPrompter) arg(2), 0);
            activity().getViewModel().deleteSelected((DeleteMode) items, new ArrayList<String>((Collection<String>) from), (Boolean) to,
                    (deleted, failed, message) -> {
                        if (message != null) {
                            host.showMessage(message);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        }
        activity().getViewModel().moveItems(items, from, to);
        return kotlin.Unit.INSTANCE;
    }
}
