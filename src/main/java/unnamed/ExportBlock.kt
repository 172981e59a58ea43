/*
 * The cleanup an export runs when the vault session changed under it (RestoreBackupCoroutine kind
 * 6, kind 0 here): the partly written document at the destination is deleted.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope

class ExportBlock(
    private val context: Context,
    private val uri: Uri,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        runCatching { DocumentsContract.deleteDocument(context.contentResolver, uri) }.getOrDefault(false)
}
