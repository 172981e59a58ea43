/*
 * AppSettings' two enum-valued flow properties: kind 0 the cloud backup frequency, kind 1 the theme.
 * The stored value is the enum constant's name; an absent or unknown name reads as the default.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusSource(
    private val upstream: Flow<Preferences>,
    settings: AppSettings,
    private val kind: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { prefs -> collector.emit(read(prefs)) }
    }

    private fun read(prefs: Preferences): Any {
        val name = prefs[if (kind == 0) AppSettings.CLOUD_BACKUP_FREQUENCY else AppSettings.THEME] as? String
        return if (kind == 0) {
            BackupFrequency.values().firstOrNull { it.name == name } ?: BackupFrequency.WEEKLY
        } else {
            ThemeMode.values().firstOrNull { it.name == name } ?: ThemeMode.SYSTEM
        }
    }
}
