/* Stands in for DataStore's MutablePreferences (a key -> value map that can be frozen) under a renamed name. */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceStore {
    private final Map<PreferenceKey, Object> preferences;
    /**
     * Set only by the constructor; nothing here freezes the store later, unlike
     * MutablePreferences, which is frozen once handed back to DataStore.
     */
    private boolean frozen;

    public PreferenceStore(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    @SuppressWarnings("unchecked")
    public PreferenceStore(Map preferences, boolean startFrozen) {
        this.preferences = (Map<PreferenceKey, Object>) preferences;
        this.frozen = startFrozen;
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void put(PreferenceKey key, Object value) {
        checkMutable();
        if (value instanceof java.util.Set) {
            value = Collections.unmodifiableSet(new java.util.LinkedHashSet<>((java.util.Set<?>) value));
        }
        preferences.put(key, value);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(preferences);
    }
}
