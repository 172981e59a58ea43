/*
 * Stands in for an R8-merged holder of app composables under a renamed name; CloudRecoveryHelper
 * lists it among its supertypes, so it is an interface. The bodies of c (an export status view),
 * passwordChangeFields and run are not in the first commit (only their restart lambdas are), so
 * they emit nothing.
 */
package unnamed;

public interface ActionRunner {
    void run(PendingAction action);

    void reset(ClearableStore store);

    static void c(Object status, Object onDismiss, Object composer, int changed) {
    }

    static void passwordChangeFields(int index, boolean isMasterMode, Object first, Object second, Object third, Object fourth, Object fifth,
                                     Object composer, int changed, int mode) {
    }

    static void run(int mode, boolean strict, Object left, Object right, Object composer, int changed) {
    }

    /** The bulk-operation progress line with its cancel action (the app's composable; ListRows holds it). */
    static void render(Object status, Object onCancel, Object composer, int changed) {
        ListRows.progress(composer, status, onCancel);
    }

    /** The selection bar above a section list (the app's composable; ListRows holds it). */
    static void renderList(int count, boolean allSelected, Object onToggleAll, Object onClear, Object onDelete, Object firstAction, Object secondAction,
                           Object composer, int changed, int defaults) {
        ListRows.selectionBar(composer, count, allSelected, onToggleAll, onClear, onDelete, firstAction, secondAction);
    }
}
