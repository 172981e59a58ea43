/*
 * Set view whose behaviour depends on kind. Kind 0 wraps an ArrayBacking and defines only
 * iteration and size, so other operations fall back to AbstractSet (add throws
 * UnsupportedOperationException). Kind 1 is an entry set over a MapBacking that supports add,
 * remove, clear and containment by looking up the key.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    public final int kind;
    public final Map backing;

    public EntrySet(Map map, int i) {
        this.kind = i;
        this.backing = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // An entry already present with an equal value returns false. A key that exists
                // with a different value still reaches insert.
                if (contains(entry)) {
                    return false;
                }
                ((MapBacking) this.backing).insert((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        switch (this.kind) {
            case 1:
                ((MapBacking) this.backing).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                // Any argument that is not a Map.Entry throws ClassCastException. Values match by
                // identity or equals; if get returns null, an entry with a null value counts as
                // contained only when the key is present.
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = ((MapBacking) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                return (obj2 == value && (obj2 != null || this.backing.containsKey(entry.getKey())))
                        || (obj2 != null && obj2.equals(value));
            default:
                return super.contains(obj);
        }
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ArrayBackingIterator((ArrayBacking) this.backing);
            default:
                return new MapBackingIterator((MapBacking) this.backing);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // The entry is removed by key only after contains confirms that the value matches,
                // so an entry with a stale value leaves the map unchanged.
                if (!contains(entry)) {
                    return false;
                }
                ((MapBacking) this.backing).remove(entry.getKey());
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                // The size comes straight from the backing's count field, not from counting
                // elements.
                return ((ArrayBacking) this.backing).count;
            default:
                return ((MapBacking) this.backing).size();
        }
    }
}
