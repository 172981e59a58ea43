/* Stands in for DataStore's Preferences.Pair (key to value) under a renamed name. */
package unnamed;

public final class PreferencePair {
    public final PreferenceKey key;
    public final Object value;

    public PreferencePair(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
