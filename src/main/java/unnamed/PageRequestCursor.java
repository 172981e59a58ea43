/*
 * Cursor slot that records its position in a SharedBuffer's replay range. allocate claims that
 * position, and release frees it and returns whatever the buffer hands back from
 * updateCollectorIndex.
 */
package unnamed;

public final class PageRequestCursor extends SlotBase {

    public long lastKey = -1L;

    public Waiter pendingRequest;

    @Override
    public final boolean allocate(SlotOwner strategy) {
        SharedBuffer buffer = (SharedBuffer) strategy;

        // Already allocated
        if (this.lastKey >= 0) {
            return false;
        }

        long base = buffer.replayIndex;
        // Lowers the buffer's minCollectorIndex when this slot starts below it.
        if (base < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = base;
        }

        this.lastKey = base;

        return true;
    }

    @Override
    public final Resumable[] release(SlotOwner strategy) {
        SharedBuffer buffer = (SharedBuffer) strategy;

        long key = this.lastKey;

        this.lastKey = -1L;
        this.pendingRequest = null;

        // The key is read before the reset, so the buffer is given the released position.
        return buffer.updateCollectorIndex(key);
    }

}
