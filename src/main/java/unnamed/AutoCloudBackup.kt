/*
 * The automatic cloud backup card's actions (BackupContentRenderer on the cloud backup screen): the
 * switch with its password (kept by CloudKeyStore), the frequency (ContextBlock stage 0) and Wi-Fi
 * only. While it is on, the periodic upload (BackupManager.schedule, CloudBackupWorker) follows the
 * saved frequency and network choice; switching it off cancels the work.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** On with password, or off; callback gets (ok, the reason it failed or null) on the main thread. */
fun CloudBackupManager.switchAutoCloudBackup(enabled: Boolean, password: CharArray?, callback: (Boolean, String?) -> Unit) {
    viewModelScope.launch {
        val error = try {
            withContext(Dispatchers.IO) {
                if (enabled) {
                    val stored = CloudKeyStore.storeRecoveryPassword(application, password ?: CharArray(0))
                    if (stored is Failure) return@withContext stored.userMessage
                    rescheduleAutoCloudBackup(true)
                } else {
                    BackupManager.cancelWork(application)
                }
                setAutoCloudBackupSetting(enabled)
                null
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            e.userMessage()
        } finally {
            password?.fill('\u0000')
        }
        callback(error == null, error)
    }
}

@Suppress("UNCHECKED_CAST")
fun CloudBackupManager.setCloudBackupFrequency(frequency: BackupFrequency) {
    viewModelScope.launch(Dispatchers.IO) {
        settingsStore.context.settingsDataStore.edit(CoroutineSupport.block2(ContextBlock(frequency, null, 0)) as suspend (MutablePreferences) -> Unit)
        rescheduleAutoCloudBackup(false)
    }
}

fun CloudBackupManager.setCloudBackupWifiOnly(wifiOnly: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
        settingsStore.context.settingsDataStore.edit { it[AppSettings.CLOUD_BACKUP_WIFI_ONLY.key] = wifiOnly }
        rescheduleAutoCloudBackup(false)
    }
}

/** The periodic upload with the saved frequency and network choice, when automatic backup is on (or being switched on). */
private suspend fun CloudBackupManager.rescheduleAutoCloudBackup(switchingOn: Boolean) {
    if (switchingOn || appSettings.autoBackupEnabled.first()) {
        BackupManager.schedule(application, appSettings.backupFrequency.first(), appSettings.wifiOnly.first())
    }
}
