/*
 * Runs one background job for a CloudBackupManager, chosen by caseIndex. Most cases collect a
 * settings or session flow and pass each value to a ViewStateUpdater with a numbered slot, so
 * invoke suspends for as long as that flow emits. The remaining cases do one-shot work: refreshing
 * vault readiness, or running pre-launch setup, sometimes after a repository task.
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
                0 -> settingsStore.getService().collect(ViewStateUpdater(host, 0))
                1 -> settingsStore.getCredentials().collect(ViewStateUpdater(host, 1))
                2 -> settingsStore.getClientSecret().collect(ViewStateUpdater(host, 2))
                3 -> settingsStore.getCloudSyncFolder().collect(ViewStateUpdater(host, 3))
                4 -> settingsStore.getPeriodicSyncIntervalDays().collect(ViewStateUpdater(host, 4))
                5 -> settingsStore.getMaxTokenUpdateInterval().collect(ViewStateUpdater(host, 5))
                6 -> settingsStore.getMinMutationBeforeScan().collect(ViewStateUpdater(host, 6))
                7 -> settingsStore.getKey().collect(ViewStateUpdater(host, 7))
                8 -> settingsStore.getLocation().collect(ViewStateUpdater(host, 8))
                9 -> settingsStore.getBlockStrategy().collect(ViewStateUpdater(host, 9))
                // From here on the updater slot differs from caseIndex (case 10 passes 11, case 15
                // passes 10), so a new or moved case must use the slot that ViewStateUpdater
                // expects.
                10 -> settingsStore.getAdvancedSetting().collect(ViewStateUpdater(host, 11))

                // State flows; these collections never complete
                11 -> restoreActive.collect(ViewStateUpdater(host, 12))
                12 -> cloudApi.session.state.collect(ViewStateUpdater(host, 13))
                13 -> vaultRepository.session.state.collect(ViewStateUpdater(host, 14))

                // Refresh vault readiness, then reschedule sync
                14 -> {
                    // Readiness is published to uiState before scheduleSync runs.
                    val ready = backupRepository.requireUnlockedVault()
                    uiState.update { it.copy(isVaultInitialized = ready) }
                    scheduleSync()
                }

                15 -> settingsStore.getNotificationSettings().collect(ViewStateUpdater(host, 10))
                16 -> settingsStore.getPeriodicVerifyEnabled().collect(ViewStateUpdater(host, 15))
                17 -> settingsStore.getDisplaySetting().collect(ViewStateUpdater(host, 16))
                18 -> settingsStore.getLocalAppSnapshot().collect(ViewStateUpdater(host, 17))
                19 -> settingsStore.getQuotaSetting().collect(ViewStateUpdater(host, 18))
                20 -> settingsStore.getLanguageBlockPage().collect(ViewStateUpdater(host, 19))
                21 -> settingsStore.getLanguageBlocksList().collect(ViewStateUpdater(host, 20))
                22 -> settingsStore.getAccountSetting().collect(ViewStateUpdater(host, 21))

                // Index 23, and any index not matched above, only runs pre-launch setup.
                23 -> settingsStore.runPreLaunchSetup()

                // Repository work on the IO dispatcher, then setup, then clear the page flag
                24 -> {
                    // withContext suspends until the repository task finishes, so setup and the
                    // flag reset never start before it.
                    withContext(Dispatchers.IO) { BackupRepositoryTask(backupRepository).invoke(this) }
                    settingsStore.runPreLaunchSetup()
                    // The page flag is held both at the top level and inside syncStatus, and both
                    // are cleared in one update so they cannot disagree.
                    uiState.update {
                        it.copy(
                            syncStatus = it.syncStatus.copy(languageBlockPageVisible = false),
                            languageBlockPageVisible = false,
                        )
                    }
                }

                else -> settingsStore.runPreLaunchSetup()
            }
        }
    }
}
