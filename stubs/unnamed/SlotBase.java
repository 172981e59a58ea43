/* Stands in for kotlinx.coroutines' AbstractSharedFlowSlot under its renamed name: a collector slot that its owner allocates and releases. */
package unnamed;

public abstract class SlotBase {
    public abstract boolean allocate(SlotOwner owner);

    public abstract Resumable[] release(SlotOwner owner);
}
