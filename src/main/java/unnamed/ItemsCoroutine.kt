/*
 * Imports the files the user picked (photos/videos for kind 1, documents for kind 0) into the open
 * vault one by one through the repository, which sorts media from documents by type. It stops
 * when the cancel check asks it to or the vault session changes; the items are then reloaded and
 * the callback gets (imported, total) on the main thread.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ItemsCoroutine(
    private val items: List<Any?>,
    private val owner: CloudBackupManager,
    private val sessionId: Long,
    private val cancelCheck: KeyParams,
    private val callback: Request,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var imported = 0
        try {
            for (item in items) {
                scope.ensureActive()
                if (cancelCheck.getValue() == true || owner.sessionStore.currentSessionId() != sessionId) break
                try {
                    owner.vaultRepository.importFromUri(item as Uri, sessionId)
                    imported++
                } catch (err: CancellationException) {
                    throw err
                } catch (err: IllegalArgumentException) {
                    // An import's own refusal (such as an empty document) is shown.
                    owner.uiState.update { it.copy(activeErrorMessage = err.message) }
                } catch (err: Exception) {
                    // A file that cannot be imported is left out of the count.
                }
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                (owner as VaultViewModel).refresh()
                callback.invoke(imported, items.size)
            }
        }
    }
}
