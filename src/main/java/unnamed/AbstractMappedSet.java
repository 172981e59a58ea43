/*
 * A base set whose `size()` is final and simply returns the subclass's `getSize()`, so subclasses
 * supply only the count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractMappedSet extends AbstractSet implements Set, MarkerSpec {
    public AbstractMappedSet() {}

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public AbstractMappedSet(int i) {}
}
