/*
 * Stands in for kotlinx.coroutines' SharedFlowImpl internals under its renamed name: the index where the
 * replay range starts and the lowest index a collector slot still needs. This stand-in queues no
 * suspended emitters, so a released slot never has one to resume.
 */
package unnamed;

public class SharedBuffer extends SlotOwner {
    public long replayIndex;
    public long minCollectorIndex;

    /** After a slot at oldIndex is released, the lowest index still held by a slot (or the replay start). */
    public Resumable[] updateCollectorIndex(long oldIndex) {
        if (oldIndex <= minCollectorIndex) {
            long lowest = replayIndex;
            if (slots != null) {
                for (SlotBase slot : slots) {
                    if (slot instanceof SharedFlowSlot) {
                        long index = ((SharedFlowSlot) slot).collectorIndex;
                        if (index >= 0 && index < lowest) lowest = index;
                    }
                }
            }
            minCollectorIndex = lowest;
        }
        return new Resumable[0];
    }
}
