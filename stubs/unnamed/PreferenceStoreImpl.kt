/*
 * Stands in for DataStore's preferences store classes: PreferenceDataStore (what the Context.dataStore
 * delegate returns, a wrapper whose delegate is the store itself) and PreferenceStoreImpl (the store,
 * with dataFlow() = data). Both hand on to a real androidx.datastore DataStore<Preferences>.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStore(val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate

class PreferenceStoreImpl(private val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    fun dataFlow(): Flow<Preferences> = store.data
}
