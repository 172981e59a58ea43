/*
 * Reports how an import started from the screen ended, as a message on the screen's message host:
 * kind 2 is the CSV credential import.
 */
package unnamed

import kotlinx.coroutines.launch

class ImportProgress(
    @JvmField val scope: ScopeProvider,
    @JvmField val prompter: BiometricPrompter,
    @JvmField val kind: Int,
) {
    fun onSessionMissing() = showMessage("Unlock your vault first.")

    fun onImportComplete(result: Pair<Int, Int>) {
        scope.launch { CredentialImportJob(null, result.first, result.second, prompter).run() }
    }

    fun showMessage(message: String) {
        scope.launch { CredentialImportJob(message, 0, 0, prompter).run() }
    }
}
