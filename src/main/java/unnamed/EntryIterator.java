/*
 * Walks the groups of a `GroupTable` from a start index up to `end`, and creates a `GroupEntry`
 * for each one. It captures the table's version at creation and checks it on every `next()`, so
 * changes to the table during iteration take the concurrent-modification path. Removal is never
 * supported.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator, ItemSource {
    public final int mode;
    public final GroupTable map;
    public final int end;
    public int cursor;
    public int expectedModCount;

    public EntryIterator(GroupTable map, int cursor, int end) {
        mode = 0;
        this.map = map;
        this.end = end;
        this.cursor = cursor;
        // The captured version is also handed to each `GroupEntry`, so entries can check the same
        // snapshot.
        expectedModCount = map.version;
        if (map.writerActive) {
            Logger2.failConcurrentModification();
            throw null;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // The cursor jumps by whole groups rather than by one, so it can pass `end`
                // instead of landing on it; the `<` comparison still stops the iteration.
                return cursor < end;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        GroupEntry entry = null;
        switch (mode) {
            case 0:
                {
                    GroupTable map = this.map;
                    int version = map.version;
                    int expected = this.expectedModCount;
                    if (version == expected) {
                        int current = this.cursor;
                        // Each group occupies five slots; slot 3 holds the distance to the next group.
                        this.cursor = map.groups[current * 5 + 3] + current;
                        entry = new GroupEntry(map, current, expected);
                    } else {
                        Logger2.failConcurrentModification();
                    }
                    return entry;
                }
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * This constructor sets mode 1, in which `hasNext` and `next` do not iterate. Here `cursor`
     * holds the table version instead of a position.
     */
    public EntryIterator(GroupTable map, int end, GroupSourceInfo sourceInfo, GroupPath path) {
        mode = 1;
        this.map = map;
        this.end = end;
        cursor = map.version;
    }
}
