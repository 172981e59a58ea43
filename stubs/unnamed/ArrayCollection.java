/* Stands in for androidx.collection's ArraySet/ArrayMap storage (renamed): hash slots, keys (elements), values, size and a modification count. */
package unnamed;

public class ArrayCollection {
    public int[] slots = new int[0];
    public Object[] elements = new Object[0];
    public Object[] values = new Object[0];
    public int size;
    public int modCount;

    public void ensureMutable() {
    }

    /**
     * Unlike androidx.collection's removeAt, this returns nothing and never shrinks the arrays.
     * Later entries just shift down one slot.
     */
    public void removeAt(int index) {
        int moved = size - index - 1;
        if (moved > 0) {
            System.arraycopy(slots, index + 1, slots, index, moved);
            System.arraycopy(elements, index + 1, elements, index, moved);
            if (values.length > index + 1) {
                System.arraycopy(values, index + 1, values, index, Math.min(moved, values.length - index - 1));
            }
        }
        size--;
        elements[size] = null;
        if (values.length > size) {
            values[size] = null;
        }
        modCount++;
    }
}
