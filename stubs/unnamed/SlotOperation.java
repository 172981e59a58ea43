/* Stands in for Compose runtime's change-list Operation under another renamed name; see hy1. */
package unnamed;

public abstract class SlotOperation extends ChangeOperation {
    public SlotOperation(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    public void execute(ArgRecord args, NodeApplier applier, SlotEditor editor, ChangeCollector changes) {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String slotName(int index) {
        return c(index);
    }
}
