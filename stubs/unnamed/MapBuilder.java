/* Stands in for kotlin.collections.builders.MapBuilder (buildMap's builder). */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class MapBuilder extends AbstractMap<Object, Object> {
    public static final MapBuilder EMPTY = new MapBuilder();

    static {
        EMPTY.isReadOnly = true;
    }

    private final LinkedHashMap<Object, Object> backing = new LinkedHashMap<>();
    public boolean isReadOnly;
    public int size;

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        Object previous = backing.put(key, value);
        size = backing.size();
        return previous;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Read-only even before build, so remove and clear throw; Kotlin's builder allows them
        // until built.
        return Collections.unmodifiableSet(backing.entrySet());
    }
}
