/*
 * Imports a CSV stream into the vault on the IO dispatcher, then signals a data change and reports
 * the result on the main thread. Any failure other than cancellation becomes a user-facing message
 * passed to ImportTask.report.
 */
package unnamed

import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CsvImportCoroutine(
    private val stream: InputStream,
    private val sessionId: Long?,
    private val vault: CloudBackupManager,
    private val progress: ImportProgress
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(stream: InputStream, sessionId: Long?, vault: CloudBackupManager, progress: ImportProgress, completion: kotlin.coroutines.Continuation<*>?) :
        this(stream, sessionId, vault, progress)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            // use closes the stream on every path, including the early return and exceptions.
            stream.use {
                if (sessionId == null) {
                    withContext(Dispatchers.Main) { progress.onSessionMissing() }
                    return@use
                }
                val repo = vault.vaultRepository
                val result = withContext(Dispatchers.IO) { repo.importCsv(it, sessionId) }
                vault.notifyDataChanged()
                withContext(Dispatchers.Main) { progress.onImportComplete(result) }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it propagates instead of appearing as an import error.
            if (e is CancellationException) throw e
            val msg = e.message.orEmpty()
            // The order matters: an IllegalArgumentException whose message mentions "locked" still
            // gets the session text. Blank messages and other exception types get the generic
            // text.
            val safeMsg = when {
                msg.contains("session", ignoreCase = true) ||
                msg.contains("locked", ignoreCase = true) ->
                    "Import stopped because the vault session changed or locked."
                e is IllegalArgumentException && !e.message.isNullOrBlank() ->
                    e.message!!
                else ->
                    "Could not import CSV file. Check the file format and try again."
            }
            withContext(Dispatchers.Main) { ImportTask.report(progress, safeMsg) }
        }
    }
}
