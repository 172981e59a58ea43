/*
 * Stands in for androidx.compose.runtime.CompositionLocalMap: the locals in force at a place of the
 * composition, under every name the files give it.
 */
package unnamed;

import java.util.Map;

public final class LocalsSnapshot implements w32, CompositionLocalMap, LocalsMap, LocalMap, LocalValueMap, LocalValues, LocalScope, ScopeHolder, PersistentCompositionLocalMap {
    public final Map<Object, Object> values;

    public LocalsSnapshot(Map<Object, Object> values) {
        this.values = values;
    }
}
