/* Stands in for DataStore's MutablePreferences under another renamed name; the code is in PreferencesScope. */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

public class SettingsEditor extends PreferencesScope {
    public SettingsEditor(MutablePreferences preferences) {
        super(preferences);
    }

    public static SettingsEditor of(Object preferences) {
        return preferences instanceof SettingsEditor ? (SettingsEditor) preferences
                : new SettingsEditor(preferences instanceof PreferencesScope ? ((PreferencesScope) preferences).preferences : (MutablePreferences) preferences);
    }
}
