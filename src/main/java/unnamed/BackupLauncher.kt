/*
 * Starts the cloud backup work: launchPending schedules the one-time upload of the staged backup
 * snapshot, on the network the cloud backup settings allow; launch reads whether biometric unlock
 * is configured.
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

    /** Whether biometric unlock is configured, as the unlock screen reads it (MainActivity). */
    fun launch(owner: Any?): Boolean = VaultLock.isAvailable(null) && BiometricSupport.isReady(null)
}
