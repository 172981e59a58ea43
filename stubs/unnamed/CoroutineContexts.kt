/*
 * Stands in for the Context.dataStore property delegate (preferencesDataStore("settings")): of(context)
 * returns the one preferences store of the file filesDir/datastore/settings.preferences_pb, made once per
 * file and process with the real androidx.datastore PreferenceDataStoreFactory.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object CoroutineContexts {
    private val stores = ConcurrentHashMap<String, PreferenceDataStore>()

    @JvmStatic
    fun of(context: Context): PreferenceDataStore {
        val file = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
        return stores.computeIfAbsent(file.absolutePath) {
            val store = PreferenceDataStoreFactory.create(
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { file },
            )
            PreferenceDataStore(PreferenceStoreImpl(store))
        }
    }

    /** Executor.asCoroutineDispatcher(). */
    @JvmStatic
    fun from(executor: java.util.concurrent.Executor): kotlin.coroutines.CoroutineContext =
        executor.asCoroutineDispatcher()
}
