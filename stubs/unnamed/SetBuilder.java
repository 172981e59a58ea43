/* Stands in for kotlin.collections.builders.SetBuilder (buildSet's builder). */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SetBuilder extends AbstractSet<Object> {
    private final LinkedHashSet<Object> backing = new LinkedHashSet<>();
    public boolean isReadOnly;

    @Override
    public boolean add(Object element) {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
        return backing.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterator removal always throws, even while writable, unlike Kotlin's SetBuilder.
        return Collections.unmodifiableSet(backing).iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
