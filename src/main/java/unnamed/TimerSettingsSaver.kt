/*
 * Saves the auto-lock and clipboard timeouts on the settings store's executor and, only once that
 * write succeeds, mirrors them into the shared state; a failed write sets an error message
 * instead. A countdown pushes a remaining-seconds value into the same state each second.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class TimerSettingsSaver(private val manager: CloudBackupManager, private val timeout: Int) {
    suspend fun saveAutoLockTimeout(scope: CoroutineScope) {
        try {
            withContext(dispatcherFor(manager.settingsStore.executor)) {
                manager.settingsStore.setAutoLockTimeoutSeconds(timeout)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            manager.stateHolder.update { it.copy(activeErrorMessage = "Could not save auto-lock timeout.") }
            return
        }
        manager.autoLockTimeoutSeconds = timeout
        // Both the security policy's copy and the top-level field get the value, so the two stay
        // equal.
        manager.stateHolder.update {
            it.copy(
                securityPolicy = it.securityPolicy.copy(autoLockTimeoutSeconds = timeout),
                autoLockTimeoutSeconds = timeout
            )
        }
    }

    suspend fun saveClipboardTimer(scope: CoroutineScope) {
        try {
            withContext(dispatcherFor(manager.settingsStore.executor)) {
                manager.settingsStore.setClipboardTimerSeconds(timeout)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            manager.stateHolder.update { it.copy(activeErrorMessage = "Could not save clipboard timer preference.") }
            return
        }
        manager.stateHolder.update { it.copy(clipboardTimerSeconds = timeout) }
    }

    // Refreshes the remaining seconds once per second until they run out.
    suspend fun runCountdown(scope: CoroutineScope) {
        var remaining = timeout
        // A timeout of zero or less returns at once, with no state update.
        if (remaining <= 0) return
        delay(1000L)
        while (true) {
            // Each tick takes the repository's remaining lockout rather than decrementing, so the
            // loop stops only once that value is zero or less.
            remaining = manager.vaultRepository.cachedRetryDelaySeconds
            manager.stateHolder.update {
                it.copy(
                    lockoutRemainingSeconds = remaining
                )
            }
            if (remaining <= 0) break
            delay(1000L)
        }
    }
}
