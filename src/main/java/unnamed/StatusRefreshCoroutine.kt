/*
 * Takes one snapshot of settings, device support, key and session state and writes it into the
 * manager's uiState in a single update. Flows are read with first(), so nothing keeps observing
 * after the call. The background check runs on IO and is awaited first. Account-dependent values
 * are masked inside the update.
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
            val language = loadSelectedLanguage()
            val languageBlockPage = settingsStore.getLanguageBlockPage().first()
            // The page is shown only if its setting is on, the language is non-blank and
            // supported, and the key level is not 1. A pending or unloaded key gives a null level,
            // so it counts as shown. For example, a loaded key at level 1 gives false, and one at
            // level 2 gives true.
            val languageBlockPageVisible =
                if (languageBlockPage && language != null && !language.isBlank()) {
                    if (LanguageSupport.isSupported(language)) {
                        val keyState = keyManager.state.value
                        val level = if (keyState is KeyStateLoaded && !keyState.isPending) keyState.level else null
                        level == null || level != 1
                    } else {
                        false
                    }
                } else {
                    false
                }
            val credentials = settingsStore.getCredentials().first().trim()
            val deviceSupported = DeviceSupport.isSupported(context)
            val languageBlocksListEnabled = settingsStore.getLanguageBlocksList().first()
            val periodicSyncIntervalDays = settingsStore.getPeriodicSyncIntervalDays().first()
            val backgroundCheck: Boolean =
                withContext(Dispatchers.IO) { BackgroundCheckCoroutine(1, host).invoke(this) }

            val sessionState = cloudApi.session.state.value
            // Active, pending and limited sessions all count as active.
            val sessionActive =
                sessionState is ActiveSession || sessionState is PendingSession || sessionState is LimitedSession
            val languageAvailable = LanguageSupport.isAvailable(context)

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
                // languageBlockPageVisible is written to both copies so they stay equal.
                it.copy(
                    syncStatus = it.syncStatus.copy(
                        languageBlockPageVisible = languageBlockPageVisible,
                        sessionActive = sessionActive,
                    ),
                    languageBlockPageVisible = languageBlockPageVisible,
                    languageAvailable = languageAvailable,
                    credentials = shownCredentials,
                    languageBlocksListEnabled = shownLanguageBlocksList,
                    deviceSupported = shownDeviceSupported,
                    backgroundCheck = shownBackgroundCheck,
                    periodicSyncIntervalDays = shownSyncInterval,
                )
            }
        }
    }
}
