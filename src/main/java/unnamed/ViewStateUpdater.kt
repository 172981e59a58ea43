/*
 * Brings one observed value into the view model's UI state; slot says which setting or flow it
 * came from (ServiceActionCoroutine passes the slot with each flow it collects). Settings that the
 * summary in privacyMetrics repeats are written to both places in one update.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Routes every value from the flow that this collector is attached to by its fixed slot. Most
 * slots make one copy-and-update of host.uiState, while slots 12 and 20 also change host fields
 * and call host methods. Because update applies each copy to the latest state, collectors on other
 * slots do not overwrite each other's fields. The casts are unchecked, so a value of the wrong
 * type for its slot throws ClassCastException, which propagates out of emit to the collecting
 * flow.
 */
internal class ViewStateUpdater(
    private val host: CloudBackupManager,
    private val slot: Int,
) : FlowCollector<Any?> {
    /**
     * Needed for the Set<String> cast in slot 12: erasure means only the Set type is checked, and
     * the element type is not.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val state = host.uiState
        when (slot) {
            0 -> state.update { it.copy(themePreference = value as ThemeMode) }
            // Whitespace is trimmed, but a blank email stays an empty string rather than becoming
            // null as in slot 4.
            1 -> state.update { it.copy(connectedGoogleEmail = (value as String).trim()) }
            2 -> state.update { it.copy(lockOnScreenOff = value as Boolean) }
            3 -> {
                val enabled = value as Boolean
                state.update {
                    it.copy(
                        screenshotProtectionEnabled = enabled,
                        privacyMetrics = it.privacyMetrics.copy(screenshotProtectionEnabled = enabled),
                    )
                }
            }
            // A blank status such as "  " becomes null, so an empty message reads as no message at
            // all.
            4 -> state.update { it.copy(lastCloudBackupStatusMessage = (value as String).ifBlank { null }) }
            5 -> {
                val seconds = value as Int
                state.update {
                    it.copy(autoLockTimeoutSeconds = seconds, privacyMetrics = it.privacyMetrics.copy(autoLockTimeoutSeconds = seconds))
                }
            }
            6 -> state.update { it.copy(clipboardTtlSeconds = value as Int) }
            7 -> state.update { it.copy(cloudBackupFrequency = value as AutoLockInterval) }
            8 -> state.update { it.copy(cloudBackupWifiOnly = value as Boolean) }
            9 -> {
                val time = value as Long
                state.update {
                    it.copy(lastCloudBackupEpochMs = time, privacyMetrics = it.privacyMetrics.copy(lastCloudBackupEpochMs = time))
                }
            }
            10 -> state.update { it.copy(automaticOtaCheckEnabled = value as Boolean) }
            11 -> {
                val time = value as Long
                state.update { it.copy(privacyMetrics = it.privacyMetrics.copy(lastLocalBackupEpochMs = time)) }
            }
            12 -> {
                // The set is stored before refreshAnnouncements is called, so the refresh already
                // sees the new dismissals.
                host.dismissedAnnouncements.value = value as Set<String>
                host.refreshAnnouncements()
            }
            // The safe cast turns null or any non-Number into null, and toInt truncates, so 2.9
            // becomes 2.
            13 -> state.update { it.copy(clipboardCountdownSeconds = (value as? Number)?.toInt()) }
            14 -> {
                // A release the check decided to offer becomes the home screen's update dialog.
                val offered = (value as? UpdateDecisionState)?.takeIf { it.shouldNotify }?.manifest as? UpdateInfo
                // A decision with shouldNotify false still counts as available, so there is no
                // dialog but updateAvailable is true. An InstallableState such as
                // VerifiedViewState also counts as available.
                val available = value is UpdateDecisionState || value is InstallableState
                state.update {
                    it.copy(availableUpdate = offered, privacyMetrics = it.privacyMetrics.copy(updateAvailable = available))
                }
            }
            15 -> state.update { it.copy(lastOtaCheckEpochMs = value as Long) }
            16 -> state.update { it.copy(betaChannelOptIn = value as Boolean) }
            17 -> state.update { it.copy(lastPolicySyncEpochMs = value as Long) }
            18 -> state.update { it.copy(otaCheckIntervalHours = value as Int) }
            20 -> {
                val enabled = value as Boolean
                // The host field changes in both directions. Only enabling schedules work, and
                // turning it off cancels nothing here.
                host.autoBackupEnabled = enabled
                state.update {
                    it.copy(autoCloudBackupEnabled = enabled, privacyMetrics = it.privacyMetrics.copy(autoBackupEnabled = enabled))
                }
                if (enabled) host.scheduleAutoBackup()
            }
            // 19 and 21: the biometric switch or key changed, so the biometric status is read again.
            else -> host.refreshStatus()
        }
    }
}
