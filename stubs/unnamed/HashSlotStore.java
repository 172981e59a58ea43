/* Stands in for androidx.collection's scatter set/map storage (renamed): the control words (eight one-byte slot marks each, below 0x80 for a full slot) and the slot entries. */
package unnamed;

public class HashSlotStore {
    public long[] handlers = new long[0];
    public Object[] entries = new Object[0];
}
