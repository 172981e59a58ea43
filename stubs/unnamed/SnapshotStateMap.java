/* Stands in for Compose's SnapshotStateMap (mutableStateMapOf): a map whose writes schedule a recomposition. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Writes to this LinkedHashMap call Recomposer.invalidate only when its contents change, and
 * putAll invalidates once per changed entry. Reads are inherited and not tracked, unlike Compose's
 * SnapshotStateMap, which records reads in the snapshot.
 */
public final class SnapshotStateMap extends LinkedHashMap<Object, Object> implements Tracker {
    @Override
    public Object put(Object key, Object value) {
        boolean had = containsKey(key);
        Object old = super.put(key, value);
        if (!had || !Objects.equals(old, value)) {
            Recomposer.invalidate();
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        boolean had = containsKey(key);
        Object old = super.remove(key);
        if (had) {
            Recomposer.invalidate();
        }
        return old;
    }

    @Override
    public void putAll(Map<?, ?> values) {
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            Recomposer.invalidate();
        }
    }
}
