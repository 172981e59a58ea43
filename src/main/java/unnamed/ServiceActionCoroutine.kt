/*
 * Runs one background job for a CloudBackupManager, chosen by caseIndex. Most cases collect a
 * settings, clipboard or update flow and pass each value to a ViewStateUpdater with a numbered slot,
 * so invoke suspends for as long as that flow emits. The remaining cases do one-shot work:
 * refreshing vault readiness, or clearing a pending biometric enrollment, sometimes after
 * forgetting the biometric key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Background observers and async tasks for [CloudBackupManager].
 *
 * One instance per coroutine site; [caseIndex] selects which block runs.
 */
internal class ServiceActionCoroutine(
    private val caseIndex: Int,
    private val host: CloudBackupManager,
) {
    /**
     * The scope argument is ignored, so flows are collected in the caller's context; only case 24
     * switches to IO explicitly.
     */
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        with(host) {
            when (caseIndex) {
                // Settings observers → ViewStateUpdater
                0 -> settingsStore.themeFlow.collect(ViewStateUpdater(host, 0))
                1 -> settingsStore.connectedGoogleAccountFlow.collect(ViewStateUpdater(host, 1))
                2 -> settingsStore.lockOnScreenOffFlow.collect(ViewStateUpdater(host, 2))
                3 -> settingsStore.screenshotProtectionFlow.collect(ViewStateUpdater(host, 3))
                4 -> settingsStore.autoCloudBackupStatusFlow.collect(ViewStateUpdater(host, 4))
                5 -> settingsStore.autoLockTimeoutSecondsFlow.collect(ViewStateUpdater(host, 5))
                6 -> settingsStore.clipboardTtlSecondsFlow.collect(ViewStateUpdater(host, 6))
                7 -> settingsStore.cloudBackupFrequencyFlow.collect(ViewStateUpdater(host, 7))
                8 -> settingsStore.cloudBackupWifiOnlyFlow.collect(ViewStateUpdater(host, 8))
                9 -> settingsStore.lastCloudBackupEpochMsFlow.collect(ViewStateUpdater(host, 9))
                // From here on the updater slot differs from caseIndex (case 10 passes 11, case 15
                // passes 10), so a new or moved case must use the slot that ViewStateUpdater
                // expects.
                10 -> settingsStore.lastLocalBackupEpochMsFlow.collect(ViewStateUpdater(host, 11))

                // State flows; these collections never complete
                11 -> settingsStore.dismissedAnnouncementIdsFlow.collect(ViewStateUpdater(host, 12))
                12 -> clipboardController.countdown.state.collect(ViewStateUpdater(host, 13))
                13 -> updateChecker.state.collect(ViewStateUpdater(host, 14))

                // Refresh vault readiness, then resync the announcement feed
                14 -> {
                    // Readiness is published to uiState before scheduleSync runs.
                    val ready = vaultRepository.isVaultInitialized()
                    uiState.update { it.copy(isVaultInitialized = ready) }
                    scheduleSync()
                }

                15 -> settingsStore.automaticOtaCheckEnabledFlow.collect(ViewStateUpdater(host, 10))
                16 -> settingsStore.lastOtaCheckEpochMsFlow.collect(ViewStateUpdater(host, 15))
                17 -> settingsStore.otaBetaChannelOptInFlow.collect(ViewStateUpdater(host, 16))
                18 -> settingsStore.lastPolicySyncEpochMsFlow.collect(ViewStateUpdater(host, 17))
                19 -> settingsStore.effectiveOtaIntervalHoursFlow.collect(ViewStateUpdater(host, 18))
                20 -> settingsStore.biometricEnabledFlow.collect(ViewStateUpdater(host, 19))
                21 -> settingsStore.autoCloudBackupFlow.collect(ViewStateUpdater(host, 20))
                22 -> settingsStore.biometricKeyAliasFlow.collect(ViewStateUpdater(host, 21))

                // Index 23, and any index not matched above, only clears a pending biometric enrollment.
                23 -> settingsStore.clearBiometricPending()

                // Biometric unlock is switched off: the key is forgotten on the IO dispatcher, the
                // pending enrollment cleared, then the flag cleared
                24 -> {
                    // withContext suspends until the key is gone, so the clean-up and the flag
                    // reset never start before it.
                    withContext(Dispatchers.IO) { VaultLock.invalidate() }
                    settingsStore.clearBiometricPending()
                    // The flag is held both at the top level and inside privacyMetrics, and both
                    // are cleared in one update so they cannot disagree.
                    uiState.update {
                        it.copy(
                            privacyMetrics = it.privacyMetrics.copy(biometricEnabled = false),
                            isBiometricsConfigured = false,
                        )
                    }
                }

                else -> settingsStore.clearBiometricPending()
            }
        }
    }
}
