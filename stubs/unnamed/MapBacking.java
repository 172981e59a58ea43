/* Stands in for protobuf's SmallSortedMap (renamed): a map sorted by its Comparable keys, handed on to java.util.TreeMap; its entry set is the first commit's EntrySet. */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class MapBacking extends TreeMap {
    public Object insert(Comparable key, Object value) {
        return super.put(key, value);
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this, 1);
    }

    /** The entries in key order, from TreeMap's own set. */
    public Iterator entryIterator() {
        return super.entrySet().iterator();
    }
}
