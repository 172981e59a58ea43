/* The local backup export (BackupExporter) as the suspend (CoroutineScope) -> Unit block the export launcher starts (VaultActionLambda). */
package unnamed

import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope

class ExportBackupCoroutine(
    private val owner: VaultViewModel,
    private val exportScope: ExportScope,
    private val requestId: Long,
    private val output: OutputStream,
    private val password: CharArray,
    private val cancelCheck: KeyParams,
    private val notifier: (Boolean, String?) -> Unit,
    private val errorSink: ErrorSink,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BackupExporter(owner, exportScope, requestId, output, password, cancelCheck, notifier, errorSink).run(scope)
    }
}
