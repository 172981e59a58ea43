/*
 * Stands in for androidx.datastore's Preferences edit() and the Context.dataStore accessor under the
 * renamed names the state-machine code calls with an explicit continuation: edit runs the real
 * DataStore edit with the given transform (a suspend (MutablePreferences) -> Unit).
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object DataStoreEdits {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun edit(store: DataStore<Preferences>, transform: Any, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block = transform as suspend (MutablePreferences) -> Unit
        return (suspend { store.edit { block(it) } }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

object DataStoreAccess {
    @JvmStatic
    fun of(store: DataStore<Preferences>): DataStore<Preferences> = store
}
