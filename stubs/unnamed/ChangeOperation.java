/* Stands in for Compose runtime's change-list Operation under another renamed name; see hy1. */
package unnamed;

public abstract class ChangeOperation extends hy1 {
    public ChangeOperation(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    public void appendEffect(OperationArgs args, NodeApplier applier, SlotTableWriter writer, EffectCollector collector) {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Unlike the runtime's abstract execute, a subclass that does not override this throws when
     * run.
     */
    public void execute(OperationArgs args, ExecutionKey execution, SlotEditor editor, ObserverRegistry registry) {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getSlotName(int index) {
        return c(index);
    }

    public String nameOf(int index) {
        return c(index);
    }
}
