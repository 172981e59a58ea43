/*
 * Cursor slot that records its position in a SharedBuffer's replay range. allocate claims that
 * position, and release frees it and returns whatever the buffer hands back from
 * updateCollectorIndex.
 */
package unnamed;

public final class SharedFlowSlot extends SlotBase {

    public long collectorIndex = -1L;

    public Waiter waiter;

    @Override
    public final boolean allocate(SlotOwner strategy) {
        SharedBuffer buffer = (SharedBuffer) strategy;

        // Already allocated
        if (this.collectorIndex >= 0) {
            return false;
        }

        long base = buffer.replayIndex;
        // Lowers the buffer's minCollectorIndex when this slot starts below it.
        if (base < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = base;
        }

        this.collectorIndex = base;

        return true;
    }

    @Override
    public final Resumable[] release(SlotOwner strategy) {
        SharedBuffer buffer = (SharedBuffer) strategy;

        long key = this.collectorIndex;

        this.collectorIndex = -1L;
        this.waiter = null;

        // The key is read before the reset, so the buffer is given the released position.
        return buffer.updateCollectorIndex(key);
    }

}
