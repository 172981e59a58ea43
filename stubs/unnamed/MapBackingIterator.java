/* Stands in for the entry iterator of protobuf's SmallSortedMap (renamed): walks a MapBacking's entries in key order. */
package unnamed;

import java.util.Iterator;

public final class MapBackingIterator implements Iterator {
    private final Iterator entries;

    public MapBackingIterator(MapBacking backing) {
        this.entries = backing.entryIterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
