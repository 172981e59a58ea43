/* Stands in for SafeIterableMap's iterator (renamed): walks a snapshot of the entries. */
package unnamed;

public final class MapIterator implements java.util.Iterator<Object> {
    private final java.util.Iterator<java.util.Map.Entry<Object, Object>> entries;

    public MapIterator(Dispatcher2 map) {
        this.entries = new java.util.ArrayList<>(map.entries.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
