/* Stands in for the unidentified owner (renamed) of a primary and a secondary suspend action that ActionDispatchCoroutine runs. */
package unnamed;

public interface ActionHandler2 {
    Object primaryAction(Object continuation);

    Object secondaryAction(Object continuation);

    static Object dispatchPrimaryAction(ActionHandler2 handler, Object continuation) {
        return handler.primaryAction(continuation);
    }

    static Object dispatchSecondaryAction(ActionHandler2 handler, Object continuation) {
        return handler.secondaryAction(continuation);
    }
}
