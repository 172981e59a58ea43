/* Stands in for an array-backed map (renamed): count keys and values in parallel arrays; its entry set is the first commit's EntrySet. */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public class ArrayBacking extends AbstractMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int count;

    @Override
    public Set entrySet() {
        return new EntrySet(this, 0);
    }
}
