/*
 * Stands in for DataStore's MutablePreferences as the settings edits see it under a renamed name:
 * put/set/get/remove by PreferenceKey, handed on to the real MutablePreferences it wraps.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

public class PreferencesScope {
    public final MutablePreferences preferences;

    public PreferencesScope(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** The edit's preferences as a PreferencesScope (the same object when it already is one). */
    public static PreferencesScope of(Object preferences) {
        return preferences instanceof PreferencesScope ? (PreferencesScope) preferences : new PreferencesScope((MutablePreferences) preferences);
    }

    public final void put(PreferenceKey key, Object value) {
        PreferenceKeyKt.set(preferences, key, value);
    }

    public final void set(PreferenceKey key, Object value) {
        PreferenceKeyKt.set(preferences, key, value);
    }

    public final Object get(PreferenceKey key) {
        return PreferenceKeyKt.get(preferences, key);
    }

    public final Object remove(PreferenceKey key) {
        return PreferenceKeyKt.remove(preferences, key);
    }
}
