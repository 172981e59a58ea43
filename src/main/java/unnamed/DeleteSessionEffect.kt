/*
 * Finishes a delete session by releasing the pending job, clearing the operation error and
 * reporting a summary message. The lock and state reset only happen when this session still owns
 * them, matched by folder and request token.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DeleteSessionEffect(
    private val viewModel: VaultViewModel,
    private val folderId: Long?,
    private val sessionToken: Long,
    private val deletedCount: Counter,
    private val failedCount: Counter,
    private val trashOption: BooleanFlag,
    private val scope: ErrorSink,
) {
    suspend operator fun invoke() {
        if (viewModel.itemCache.getUnlockedId() == folderId) {
            viewModel.cancelPendingJob()
        }
        if (viewModel.lastRequestId == sessionToken) {
            viewModel.resetUiState()
            viewModel.stateFlow.update {
                it.copy(operationError = null)
            }
        }
        // For example, 3 deleted and 1 failed with trash on gives "Moved 3 item(s) to Trash (1
        // failed)."; 0 deleted and 0 failed with trash off gives "Permanently deleted 0 item(s)."
        val message = when {
            deletedCount.value == 0 && failedCount.value > 0 -> "Could not delete selected items."
            trashOption.value && failedCount.value == 0 -> "Moved ${deletedCount.value} item(s) to Trash."
            trashOption.value -> "Moved ${deletedCount.value} item(s) to Trash (${failedCount.value} failed)."
            failedCount.value == 0 -> "Permanently deleted ${deletedCount.value} item(s)."
            else -> "Permanently deleted ${deletedCount.value} item(s) (${failedCount.value} failed)."
        }
        // The report is delivered on the main dispatcher together with both counters and the
        // chosen message.
        withContext(Dispatchers.Main) {
            scope.report(deletedCount, failedCount, message)
        }
    }
}
