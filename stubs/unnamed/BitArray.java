/* Stands in for ZXing's BitArray (renamed): a row of bits (size) with get and reverse. */
package unnamed;

public final class BitArray {
    public int[] bits;
    public int size;

    public BitArray(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public void set(int i) {
        bits[i / 32] |= 1 << (i & 0x1F);
    }

    public void reverse() {
        int[] reversed = new int[bits.length];
        for (int i = 0; i < size; i++) {
            if (get(size - 1 - i)) {
                reversed[i / 32] |= 1 << (i & 0x1F);
            }
        }
        bits = reversed;
    }
}
