/*
 * The names CounterCoroutine.kt reads, joined to what stands for them: the view model's repository,
 * the session store it checks the change against (preferences), the status refresh after a change,
 * the state fields the change updates, the change's listener, and the version hooks of
 * VersionedEmitter. changeMasterPassword and setupDecoyVault are the settings forms' submits.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

typealias VaultPreferences = VaultSessionStore

val CloudBackupManager.preferences: VaultPreferences get() = sessionStore

/** True when the session the change ran in is (open) or is not (!open) still the open one. */
fun VaultPreferences.commit(sessionId: Long, open: Boolean): Boolean = confirmSession(sessionId, null) == open

fun VaultPreferences.stored(): Long? = currentSessionId()

/** A changed main password drops biometric unlock: the settings read it again. */
suspend fun CloudBackupManager.onPasswordChanged() = StatusRefreshCoroutine(this).invoke(viewModelScope)

fun CloudBackupManager.refreshState() = refreshStatus()

/** What the password change reports on the main thread. */
interface PasswordChangeListener {
    fun onComplete(changed: Boolean)

    fun onFailure()

    fun onError(e: Exception)
}

/** The settings' busy flag as the password change names it. */
class PendingSettings(@JvmField val pending: Boolean) {
    fun copy(pending: Boolean = this.pending) = PendingSettings(pending)
}

val VaultSessionState.settings: PendingSettings get() = PendingSettings(isLoading)

/** A changed password leaves no biometric unlock behind (its key wrapped the old slot). */
fun VaultSessionState.copy(passwordChanged: Boolean, settings: PendingSettings): VaultUiState =
    copy(isLoading = settings.pending, isBiometricsConfigured = isBiometricsConfigured && !passwordChanged)

/** Turns biometric unlock off: the key is forgotten and the setting cleared (ServiceActionCoroutine 24). */
fun VaultViewModel.turnOffBiometricUnlock() {
    viewModelScope.launch { ServiceActionCoroutine(24, this@turnOffBiometricUnlock).invoke(this) }
}

/** Whether biometric unlock is turned on (read at once: the unlock screen asks while it draws). */
fun biometricUnlockEnabled(settings: AppSettings): Boolean = runBlocking { settings.biometricEnabledFlow.first() as Boolean }

internal fun wipe(chars: CharArray) = chars.fill('\u0000')

/** Changes the master password of the open vault (the settings form's submit). */
fun VaultViewModel.changeMasterPassword(current: CharArray, replacement: CharArray, listener: PasswordChangeListener) {
    val sessionId = sessionStore.currentSessionId()
    viewModelScope.launch { PasswordChangeTask().run(this@changeMasterPassword, current, replacement, sessionId, listener) }
}

/**
 * Sets up the decoy vault (DecoyVaultSetup through the repository's rekeyVault) with the primary
 * password and the decoy's own, and reports on the message host in VaultActionContinuation's words.
 */
fun VaultViewModel.setupDecoyVault(primary: CharArray, decoy: CharArray, prompter: BiometricPrompter) {
    val sessionId = sessionStore.currentSessionId()
    viewModelScope.launch {
        val (created, message) = try {
            (vaultRepository.rekeyVault(primary, decoy, sessionId) == true) to null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false to e.message
        } finally {
            wipe(primary)
            wipe(decoy)
        }
        if (created) {
            uiState.update { it.copy(isDecoyPolicyConfigured = true) }
            refreshStatus()
        }
        VaultActionContinuation(prompter, created, message, 2).invoke(this)
    }
}

/** The version counter and change channel VersionedEmitter stamps emissions with. */
interface ChangeTracker {
    fun versionState(): VersionState

    val changes: ChangeSink
}

class VersionState(@JvmField val counter: MutableStateFlow<Any?>)

interface ChangeSink {
    fun post(event: ChangeEvent)
}

class ChangeEvent(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val value: Any?)
