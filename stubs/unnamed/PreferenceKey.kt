/*
 * Stands in for DataStore's Preferences.Key under its renamed, untyped form, with the get, set and
 * remove operators on Preferences that take it; they hand on to the real androidx.datastore key,
 * which matches stored entries by name whatever the value type.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferenceKey(@JvmField val name: String) {
    @Suppress("UNCHECKED_CAST")
    val key: Preferences.Key<Any> = stringPreferencesKey(name) as Preferences.Key<Any>

    override fun equals(other: Any?): Boolean = other is PreferenceKey && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}

operator fun Preferences.get(key: PreferenceKey): Any? = this[key.key]

operator fun MutablePreferences.set(key: PreferenceKey, value: Any) {
    this[key.key] = value
}

fun MutablePreferences.remove(key: PreferenceKey): Any? = remove(key.key)
