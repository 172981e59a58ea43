/* Stands in for kotlin.jvm.internal.ArrayIterator under its obfuscated name: iterates an array, read-only. */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class l0 implements Iterator<Object>, z81 {
    private final Object[] array;
    private int index;

    public l0(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
