/*
 * Takes one snapshot of settings, device support, biometric key, cloud key and session state and
 * writes it into the manager's uiState in a single update. Flows are read with first(), so nothing
 * keeps observing after the call. The cloud key check runs on IO and is awaited first.
 * Account-dependent values are masked inside the update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Reads the current settings, device and session information and publishes it
 * to the UI state of [CloudBackupManager].
 */
internal class StatusRefreshCoroutine(
    private val host: CloudBackupManager,
) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        with(host) {
            val language = settingsStore.biometricKeyAliasFlow.first() as String?
            val languageBlockPage = settingsStore.biometricEnabledFlow.first() as Boolean
            // Biometric unlock counts as set up only if its setting is on, the key alias is
            // non-blank and its key exists, and the open vault is not the decoy (slot 1). A
            // closing or locked session gives a null slot, so it counts as set up.
            val languageBlockPageVisible =
                if (languageBlockPage && language != null && !language.isBlank()) {
                    if (biometricKeyExists(language)) {
                        val keyState = sessionStore.currentSession()
                        val level = if (keyState != null && !keyState.isClosing) keyState.mode else null
                        level == null || level != 1
                    } else {
                        false
                    }
                } else {
                    false
                }
            val credentials = (settingsStore.connectedGoogleAccountFlow.first() as String).trim()
            val deviceSupported = isPasscodeShort()
            val languageBlocksListEnabled = settingsStore.autoCloudBackupFlow.first() as Boolean
            val periodicSyncIntervalDays = settingsStore.autoCloudBackupStatusFlow.first() as String
            val backgroundCheck: Boolean =
                withContext(Dispatchers.IO) { CloudKeyStore.hasRecoveryPassword(application) }

            val sessionState = updateChecker.state.value
            // An offered or downloaded update counts as available; a notice (maintenance, withdrawn...) does not.
            val sessionActive = sessionState is UpdateDecisionState || sessionState is InstallableState
            val languageAvailable = BiometricSupport.isAvailable(application)

            // update can rerun its lambda when uiState changes at the same time, so values are
            // computed beforehand and only currentAccount() is read again.
            uiState.update {
                // Account-dependent values are only shown while an account is present
                val shownCredentials = if (currentAccount() != null) credentials else ""
                val shownDeviceSupported = deviceSupported && currentAccount() != null
                val shownBackgroundCheck = backgroundCheck && currentAccount() != null
                val shownLanguageBlocksList = currentAccount() != null && languageBlocksListEnabled
                // No account or a blank stored interval gives null, not an empty string.
                val shownSyncInterval =
                    if (currentAccount() != null) {
                        if (periodicSyncIntervalDays.isBlank()) null else periodicSyncIntervalDays
                    } else {
                        null
                    }
                // The biometric flag is written to both copies so they stay equal.
                it.copy(
                    privacyMetrics = it.privacyMetrics.copy(
                        biometricEnabled = languageBlockPageVisible,
                        updateAvailable = sessionActive,
                    ),
                    isBiometricsConfigured = languageBlockPageVisible,
                    isBiometricSupported = languageAvailable,
                    connectedGoogleEmail = shownCredentials,
                    autoCloudBackupEnabled = shownLanguageBlocksList,
                    isCloudRecoveryPasswordLegacyShort = shownDeviceSupported,
                    autoCloudBackupKeyConfigured = shownBackgroundCheck,
                    lastCloudBackupStatusMessage = shownSyncInterval,
                )
            }
        }
    }
}
