/*
 * The task objects VaultRepository's public operations run on the IO dispatcher. Each one is the
 * entry of a job whose body is another class of the repository layer; a task whose body is not
 * joined yet fails with NotImplementedError, naming that body.
 */
package unnamed

import android.net.Uri
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import unnamed.VaultItem as VaultRecord

class ImportFromUriTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val uri: Uri,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("MediaImportJob / DocumentImportCoroutine")
}

class RestoreFromUriTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val uri: Uri,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("restore from a backup file")
}

class RestoreBackupTask(
    private val repository: VaultRepository,
    private val onProgress: (Int) -> Unit,
    private val password: CharArray,
    private val kdfParams: KdfParams,
    private val plan: RestorePlan,
    private val mode: RestoreMode,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("restore of a parsed backup")
}

class ExportVaultTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val records: List<VaultRecord>,
    private val password: CharArray,
    private val output: OutputStream,
    private val versionName: String,
    private val kdfParams: KdfParams,
    private val onProgress: (Int) -> Unit,
    private val scope: BackupScope,
    private val shouldCancel: () -> Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = TODO("BackupExportCoroutine")
}

class LoadRecordsTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("loading the records of the session's slot")
}

class OpenDocumentTask(
    private val repository: VaultRepository,
    private val document: DocumentRecord,
    private val vaultId: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = TODO("BiometricVaultOperation.exportDocument")
}

class RekeyVaultTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val newPassword: CharArray,
    private val oldPassword: CharArray,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("DecoyVaultSetup")
}

class ChangePasswordTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val newPassword: CharArray,
    private val oldPassword: CharArray,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("VaultPasswordJob")
}

class UpdateRecordTask(
    private val repository: VaultRepository,
    private val record: VaultRecord,
    private val expectedSessionId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = TODO("RecordWriteCoroutine")
}

class ValidateRestoreTask(
    private val repository: VaultRepository,
    private val onProgress: (Int) -> Unit,
    private val plan: RestorePlan,
    private val mode: RestoreMode,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("RestoreBackupCoroutine validateRestore")
}

class DeleteRecordTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val recordId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = TODO("VaultRepositoryTask kind 0")
}

class UpdateRecordFieldTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val recordId: String,
    private val patch: RecordPatch,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("RecordDeleteJob")
}

class CheckCredentialsTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val password: CharArray,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TODO("VaultDecoyResetTask")
}

class ReferencedAssetPathsTask(
    private val repository: VaultRepository,
) : suspend (CoroutineScope) -> Set<String> {
    override suspend fun invoke(scope: CoroutineScope): Set<String> = TODO("RefreshCoroutine.collectRestorePaths")
}
