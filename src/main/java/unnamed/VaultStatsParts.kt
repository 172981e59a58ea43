/*
 * What the vault statistics job reads and writes: the session's records (kind 29 of the import
 * work job), the update states that count as an update being available, and the update that
 * publishes the records and statistics to the screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Kind 29: loads the decrypted records of a session as a VaultSnapshot. Kind 24: runs a block and
 * completes the job (an Invoker) with its result or failure.
 */
class ImportWorkJob private constructor(
    private val repository: VaultRepository?,
    private val sessionId: Long,
    private val job: CancellableJob?,
    private val block: SuspendFunction2?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(repository: VaultRepository, sessionId: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(repository, sessionId, null, null, kind)

    constructor(job: CancellableJob, block: SuspendFunction2, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(null, 0L, job, block, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        24 -> {
            val deferred = job as Invoker
            try {
                val run = CoroutineSupport.block2(block) as suspend CoroutineScope.() -> Any?
                deferred.complete(run(scope))
            } catch (e: Throwable) {
                deferred.completeExceptionally(e)
            }
            Unit
        }
        else -> repository!!.loadRecords(sessionId)
    }
}

/** Update states in which an update is available: downloading, being verified, or announced. */
typealias BusyViewState = LoadingState
typealias WorkingViewState = ManifestVerifyingState
typealias PendingViewState = UpdateAvailableState

/**
 * Publishes a session's records by type and its statistics to the screen's state, together with
 * whether biometric unlock is on and whether a cloud recovery password is stored.
 */
class StatsUpdate(
    private val owner: CloudBackupManager,
    private val notes: List<ValueHolder>,
    private val credentials: List<Credential>,
    private val media: List<MediaRecord>,
    private val documents: List<DocumentRecord>,
    private val links: List<CardItem>,
    private val folders: List<VaultEntryTemplate>,
    private val albums: List<AlbumRecord>,
    private val authenticators: List<AuthenticatorRecord>,
    private val status: BackupStatus,
    private val biometricsConfigured: Boolean,
    private val recoveryKeyStored: Boolean,
) {
    fun commit() {
        owner.uiState.update {
            it.copy(
                notes = notes.filterIsInstance<NoteRecord>(),
                credentials = credentials,
                media = media,
                documents = documents,
                secureLinks = links,
                folders = folders,
                albums = albums,
                authenticators = authenticators,
                privacyMetrics = status,
                isBiometricsConfigured = biometricsConfigured,
                autoCloudBackupKeyConfigured = recoveryKeyStored,
            )
        }
    }
}
