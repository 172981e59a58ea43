/*
 * Walks a flat array that alternates key and value slots, moving two slots on each call; mode 0
 * returns a key-value pair, mode 1 the key alone and any other mode the value alone.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIterator {

    public final int mode;

    public ArrayEntryIterator(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        int index;
        switch (this.mode) {
        // For example, at index 4, mode 0 pairs array[4] with array[5] and then moves index to 6.
        case 0:
            index = this.index;
            this.index = index + 2;
            return new KeyValuePair(this.array[index], this.array[index + 1]);
        case 1:
            index = this.index;
            this.index = index + 2;
            return this.array[index];
        default:
            index = this.index;
            this.index = index + 2;
            return this.array[index + 1];
        }
    }
}
