/*
 * Reports how an import started from the screen ended, as a message on the screen's message host:
 * kind 2 is the CSV credential import; kinds 4 and 5 are batch callbacks (see invoke).
 */
package unnamed

import kotlinx.coroutines.launch

class ImportProgress(
    @JvmField val scope: ScopeProvider,
    @JvmField val prompter: BiometricPrompter,
    @JvmField val kind: Int,
) : (Int, Int, Boolean) -> Unit {
    /**
     * Kinds 4 (export to a folder) and 5 (uploadFiles: media saved to the gallery) receive how the batch ended (done, failed,
     * cancelled). The first commit keeps no message for either outcome, so nothing is shown.
     */
    override fun invoke(done: Int, failed: Int, cancelled: Boolean) {
    }

    fun onSessionMissing() = showMessage("Unlock your vault first.")

    fun onImportComplete(result: Pair<Int, Int>) {
        scope.launch { CredentialImportJob(null, result.first, result.second, prompter).run() }
    }

    fun showMessage(message: String) {
        scope.launch { CredentialImportJob(message, 0, 0, prompter).run() }
    }

    /** Shows the message, or without one the summary of done imported out of total. */
    fun update(done: Int, total: Int, message: String?) {
        scope.launch { CredentialImportJob(message, done, total - done, prompter).run() }
    }
}
