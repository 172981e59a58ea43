/*
 * Change operation with two int operands that calls remove(index, count) on the execution target;
 * REMOVE_INDEX is the shared instance.
 */
package unnamed;

public final class RemoveIndexOpcode extends ChangeOperation {
    public static final RemoveIndexOpcode REMOVE_INDEX = new RemoveIndexOpcode(2, 0, 2);

    @Override
    public final void execute(OperationArgs operands, ExecutionKey execution, SlotEditor frame, ObserverRegistry context) {
        // Operand 0 is the start index and operand 1 the count, matching the names nameOf reports.
        int index = operands.getInt(0);
        int position = operands.getInt(1);
        ((Cancellable) execution.target).remove(index, position);
    }

    @Override
    public final String nameOf(int index) {
        if (index == 0) {
            return "removeIndex";
        }
        if (index == 1) {
            return "count";
        }
        // Other operand indices fall back to the base class names.
        return super.nameOf(index);
    }

    public RemoveIndexOpcode(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
