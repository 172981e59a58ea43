/*
 * How a local backup export ended, as its notifier (ok, message): kind 0 wipes the backup password
 * it was given and puts the outcome up on the message host (VaultActionContinuation's backup
 * wording: "Backup saved successfully." or the message, else the kept-backup fallback).
 */
package unnamed

import kotlinx.coroutines.launch

class BackupJob(
    private val password: CharArray?,
    private val scope: ScopeProvider,
    private val prompter: BiometricPrompter,
    private val kind: Int,
) : (Boolean, String?) -> Unit {
    override fun invoke(ok: Boolean, message: String?) {
        password?.fill('\u0000')
        scope.launch { VaultActionContinuation(prompter, ok, message, 5).invoke(this) }
    }
}
