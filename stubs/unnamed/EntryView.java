/* Stands in for androidx.collection's ArrayMap entry view (renamed): the key and value at one index of an ArrayCollection, read and written in place. */
package unnamed;

import java.util.Map;

public final class EntryView implements Map.Entry {
    public final ArrayCollection collection;
    public final int index;

    public EntryView(ArrayCollection collection, int index) {
        this.collection = collection;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return collection.elements[index];
    }

    @Override
    public Object getValue() {
        return collection.values[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = collection.values[index];
        collection.values[index] = value;
        return old;
    }
}
