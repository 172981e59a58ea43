/* Stands in for the entry iterator of an array-backed map (renamed): the first count key-value pairs of an ArrayBacking, in order. */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayBackingIterator implements Iterator {
    private final ArrayBacking backing;
    private int index;

    public ArrayBackingIterator(ArrayBacking backing) {
        this.backing = backing;
    }

    @Override
    public boolean hasNext() {
        return index < backing.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index++;
        return new KeyValuePair(backing.keys[i], backing.values[i]);
    }
}
