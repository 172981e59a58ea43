package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base iterator over the first size slots of a backing array, starting at index. reset swaps in a
 * new array and new bounds. Removal always throws. Element access is left to subclasses.
 */
public abstract class ArrayIterator implements Iterator, KMappedMarker {
    public Object[] array = TrieNode.EMPTY.buffer;
    public int size;
    public int index;

    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
