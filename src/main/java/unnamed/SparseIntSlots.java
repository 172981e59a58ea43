/*
 * Holds up to ten int slots, with a bitmask recording which ones have been written.
 */
package unnamed;

public final class SparseIntSlots {

    public final int[] slots = new int[10];

    // Bit n is set once slot n has been written.
    public int bitmask;

    /** Returns slot 7 when it has been set, otherwise 65535. */
    public final int getFallbackSlot() {
        if ((bitmask & 0x80) != 0) {
            return slots[7];
        }
        return 65535;
    }

    public final void setSlot(int index, int value) {
        // Indices outside 0 to 9 are ignored. For example, setSlot(7, 42) sets bit 0x80, after
        // which getFallbackSlot returns 42.
        if (index >= 0 && index < slots.length) {
            bitmask = bitmask | (1 << index);
            slots[index] = value;
        }
    }
}
