/*
 * Starts the cloud backup work: launchPending schedules the one-time upload of the staged backup
 * snapshot, on the network the cloud backup settings allow.
 */
package unnamed

import com.cybedex.privatevault.v2.PrivateVaultApplication
import kotlinx.coroutines.flow.first

object BackupLauncher {
    suspend fun launchPending() {
        val app = PrivateVaultApplication.instance
        val wifiOnly = app.getPreferencesRepository().cloudBackupWifiOnlyFlow.first() as Boolean
        BackupManager.schedulePending(app, wifiOnly)
    }

    /** Schedules the pending upload after a restore; true when it was scheduled. */
    suspend fun launch(owner: Any?): Boolean = runCatching { launchPending() }.isSuccess
}
