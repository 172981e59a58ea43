/*
 * The app pieces the merged coroutine bodies call: the create-vault block and its result
 * (RestoreBackupCoroutine kind 20), the decoy-disable password check and its host callbacks
 * (kind 21), the restore validation helpers (kind 19), the unlock tasks and their results
 * (VaultUnlockCoroutine2 cases 5 and 6), and the names those bodies give to record, session and
 * state members. Calls written with an explicit continuation start the suspend work on it.
 */
package unnamed

import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

val MediaRecord.name: String get() = title
val MediaRecord.sha256: String get() = ciphertextSha256Hex
val DocumentRecord.name: String get() = title
val DocumentRecord.key: String get() = fileKeyBase64
val DocumentRecord.sha256: String get() = ciphertextSha256Hex

/** A decoy-configured session may not enrol biometrics. */
val UnlockedSession.restricted: Boolean get() = withRecoveryKey

/** The security summary the unlock and decoy bodies rewrite. */
val VaultSessionState.security: BackupStatus get() = privacyMetrics

fun VaultRepository.isInitialized(continuation: Continuation<Any?>): Any? =
    (suspend { dao.getEnvelopeForSlot(0) != null }).startCoroutineUninterceptedOrReturn(continuation)

/** Checks the main vault password and turns the decoy vault off; true when it was done. */
fun VaultRepository.unlock(password: CharArray, sessionId: Long, continuation: Continuation<Any?>): Any? =
    (suspend { VaultDecoyResetTask(this, sessionId, password).run() }).startCoroutineUninterceptedOrReturn(continuation)

/** Writes the record and gives it back. */
fun VaultRepository.update(record: VaultItem, sessionId: Long, continuation: Continuation<Any?>): Any? =
    (suspend { writeRecord(record, sessionId); record }).startCoroutineUninterceptedOrReturn(continuation)

fun VaultViewModel.saveBiometricKey(cipher: Cipher, alias: String, continuation: Continuation<Any?>): Any? =
    (suspend { saveBiometricKey(cipher, alias) }).startCoroutineUninterceptedOrReturn(continuation)

fun VaultViewModel.biometricSecret(continuation: Continuation<Any?>): Any? =
    (suspend { biometricSecret() }).startCoroutineUninterceptedOrReturn(continuation)

fun VaultViewModel.loadBiometricEnvelope(continuation: Continuation<Any?>): Any? =
    (suspend { loadBiometricEnvelope() }).startCoroutineUninterceptedOrReturn(continuation)

/** The slot-0 envelope's biometric IV and the key-store alias of the key that wrapped it. */
class BiometricEnvelope(@JvmField val iv: ByteArray, @JvmField val alias: String?)

sealed class InitResult

object InitSuccess : InitResult()

class InitFailure(@JvmField val message: String) : InitResult()

/** Creates the vault under the password (slot 0 opened, slot 1 filled) on the caller's dispatcher. */
class InitializeBlock(
    private val repository: VaultRepository,
    private val password: CharArray,
    private val params: KdfParams,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (val created = VaultCreator(repository, password, params).create()) {
            is VaultStatus -> InitSuccess
            is VaultException -> InitFailure(created.message ?: "Initialization failed")
            else -> InitFailure("Initialization failed")
        }
}

/** The (ok, message) callback a password check reports to. */
typealias UnlockHost = (Any?, Any?) -> Any?

typealias UnlockResultCallback = (Any?, Any?) -> Any?

class UnlockResultBlock(
    private val host: UnlockHost,
    private val unlocked: Boolean,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = host(unlocked, null)
}

class UnlockErrorBlock(
    private val host: UnlockHost,
    private val failure: Throwable,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = host(false, failure.message)
}

class SessionMismatchBlock(
    private val host: UnlockHost,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = host(false, "Vault session changed.")
}

/** What an unlock attempt tells the screen. */
sealed class UnlockResult

class UnlockSucceeded(@JvmField val status: VaultStatus) : UnlockResult()

object WrongPassword : UnlockResult()

class UnlockLockedOut(@JvmField val seconds: Int) : UnlockResult()

/** An unlock that failed for another reason than the password, with the reason. */
class UnlockError(@JvmField val message: String?) : UnlockResult()

internal fun unlockResultOf(outcome: Any?): UnlockResult = when (outcome) {
    is VaultStatus -> UnlockSucceeded(outcome)
    is VaultLockout -> UnlockLockedOut(outcome.seconds)
    UnlockFailed -> WrongPassword
    is Throwable -> UnlockError(outcome.message)
    else -> UnlockError(null)
}

class PasswordUnlockTask(
    private val repository: VaultRepository,
    private val sessionVersion: Long,
    private val password: CharArray?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        unlockResultOf(VaultUnlockCoroutine(repository, sessionVersion, password!!).run())
}

class BiometricUnlockTask(
    private val repository: VaultRepository,
    private val sessionVersion: Long,
    private val cipher: Cipher?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        unlockResultOf(BiometricVaultOperation(repository, sessionVersion, cipher!!).unlock())
}

/** The password unlock (case 6) under the name the unlock screen's handler builds it by. */
class ViewModelTask(
    caseId: Int,
    requestId: Long,
    completion: CoroutineContinuation?,
    callback: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
    viewModel: VaultViewModel?,
    payload: Any?,
) : VaultUnlockCoroutine2(
    caseId,
    requestId,
    completion,
    callback?.let { target -> BinaryFunction { ok, message -> target.invoke(ok, message) } },
    viewModel,
    payload,
)

class PayloadAuthException(message: String?, cause: Throwable?) : Exception(message, cause)

/** Authenticates a staged media or document payload, and a thumbnail, under a slot's binding. */
object PayloadCipher {
    @JvmStatic
    fun verifyPayload(file: java.io.File, recordId: String, slot: Int, key: ByteArray, cancelSignal: CancelSignal) {
        MediaFileStore.fingerprintEncrypted(file, recordId, slot, key, cancelSignal)
    }

    @JvmStatic
    fun verifyThumbnail(file: java.io.File, recordId: String, slot: Int, key: ByteArray, cancelSignal: CancelSignal) {
        MediaFileStore.INSTANCE.fingerprintThumbnail(file, recordId, slot, key, cancelSignal)
    }
}

fun VaultStateFlow.getValue(): VaultUiState = value

/** The update the download job works on is the release manifest the check offered. */
val UpdateInfo.versionCode: Int get() = (this as PolicyResponse).versionCode
val UpdateInfo.details: String get() = (this as PolicyResponse).details
val UpdateInfo.downloadUrl: String get() = (this as PolicyResponse).apkUrl
val UpdateInfo.expectedSize: Long get() = (this as PolicyResponse).sizeBytes

class UpdateIdle private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ViewState = IdleUpdateState
    }
}

fun UpdateError(title: String, message: String, info: UpdateInfo?): UpdateErrorState =
    UpdateErrorState(title, message, info as PolicyResponse?)

fun DownloadProgress(info: UpdateInfo, downloaded: Long, total: Long): LoadingState =
    LoadingState(info as PolicyResponse, downloaded, total)

fun VerifyingUpdate(info: UpdateInfo): ManifestVerifyingState = ManifestVerifyingState(info as PolicyResponse)

object UpdateStates {
    @JvmStatic
    fun isInProgress(state: UpdateState?): Boolean = SharedUtils.isBusy(state)

    @JvmStatic
    fun readyToInstall(info: UpdateInfo, apk: java.io.File, checksum: String, canInstall: Boolean?): InstallableState =
        downloadedState(info as PolicyResponse, apk, checksum, canInstall ?: false)
}

class FetchReleaseTask(
    private val source: Any?,
    private val versionCode: Int,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            FetchResult((source as ReleaseVerifier).verify(versionCode))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            FetchFailure(e)
        }
}

fun StateHolder.getValue(): Any? = value
