/*
 * The names the jobs of the repository layer give the repository's members, the envelope and its
 * opened key state, and the results of an unlock.
 */
package unnamed


typealias VaultEnvelope = Envelope
typealias MediaFileEntity = EncryptedMediaFileEntity
typealias DocumentFileEntity = EncryptedDocumentFileEntity
typealias FileEntityDao = VaultDatabase
typealias EncryptionParams = CipherState
typealias CryptoUtil = EnvelopeCrypto
typealias KeyDerivationParams = KdfParams
typealias UnlockThrottled = VaultLockout

/** Default settings for every value (algorithm, memory, iterations, parallelism). */
fun KdfParams(): KdfParams = KdfParams(null, 0, 0, 0, 15)

fun KdfParams(algorithm: String, memoryKb: Int, iterations: Int, parallelism: Int): KdfParams =
    KdfParams(algorithm, memoryKb, iterations, parallelism, 0)

val Envelope.version: Int get() = envelopeVersion

fun Envelope.wrappedBiometricKey(): ByteArray? = biometricWrappedDek

fun Envelope.copyWith(): Envelope = copy()

/**
 * A copy with the named values replaced. The recovery wrap is the envelope's second wrap of the
 * data key, the biometric one; the envelope keeps no deletion time.
 */
fun Envelope.copy(
    kdfAlgorithm: String = this.kdfAlgorithm,
    salt: ByteArray = this.kdfSalt,
    argonSalt: ByteArray = salt,
    memLimitKiB: Int = this.kdfMemoryKb,
    kdfMemoryKb: Int = memLimitKiB,
    opsLimit: Int = this.kdfIterations,
    kdfIterations: Int = opsLimit,
    parallelism: Int = this.kdfParallelism,
    kdfParallelism: Int = parallelism,
    nonce: ByteArray = this.envelopeNonce,
    wrapNonce: ByteArray = nonce,
    wrappedKeyIv: ByteArray = wrapNonce,
    wrappedKey: ByteArray = this.wrappedPayloadCiphertext,
    wrappedMek: ByteArray = wrappedKey,
    wrappedDataKey: ByteArray = wrappedMek,
    biometricIv: ByteArray? = this.biometricNonce,
    biometricWrappedKey: ByteArray? = this.biometricWrappedDek,
    recoveryWrapNonce: ByteArray? = biometricIv,
    recoveryWrappedMek: ByteArray? = biometricWrappedKey,
    recoveryWrappedKey: ByteArray? = recoveryWrappedMek,
    @Suppress("UNUSED_PARAMETER") deletedAtEpochMs: Long? = null,
): Envelope = Envelope(
    slotId,
    envelopeVersion,
    kdfAlgorithm,
    argonSalt,
    kdfMemoryKb,
    kdfIterations,
    kdfParallelism,
    wrappedKeyIv,
    wrappedDataKey,
    recoveryWrapNonce,
    recoveryWrappedKey,
)

/** The data key of an opened envelope. */
val CipherState.key: ByteArray get() = dek

/** The decoy flag carried in the envelope's suite byte: 1 on the main slot once a decoy exists. */
val CipherState.mode: Int get() = cipherSuite.toInt()

/** An opened key of an active slot (version 1) that has not been wiped. */
fun CipherState.isValid(): Boolean = envelopeVersion.toInt() == 1 && dek.size == 32 && dek.any { it != 0.toByte() }

fun CipherState.validate(): Boolean = isValid()

fun CipherState.isUnlocked(): Boolean = isValid()

fun CipherState.wipe() = dek.fill(0)

fun CipherState.invalidate() = dek.fill(0)

/** Shares the data key, so wiping the original also wipes the copy. */
fun CipherState.copy(
    instant: Long = lastUpdated,
    decoyFlag: Int = cipherSuite.toInt(),
    decoyEnabled: Int = decoyFlag,
): CipherState = CipherState(envelopeVersion, decoyEnabled.toByte(), created, instant, dek)

val DocumentRecord.encodedKey: String get() = fileKeyBase64

/** Only an item in the trash may be purged. */
val Credential.isDeletable: Boolean get() = isTrashed
val NoteRecord.isDeletable: Boolean get() = isTrashed

/** An unlock refused while a failed-attempt lockout runs; seconds is the time left. */
class VaultLockout(@JvmField val seconds: Int)

/** An unlock whose password opened no envelope. */
object UnlockFailed
typealias PasswordValidation = PasswordCheck

val EncryptedMediaFileEntity.fileName: String get() = relativeMediaPath
val EncryptedMediaFileEntity.thumbnailFileName: String get() = relativeThumbPath
fun EncryptedMediaFileEntity.fileName(): String = relativeMediaPath
fun EncryptedMediaFileEntity.secondaryFileName(): String = relativeThumbPath
val EncryptedDocumentFileEntity.fileName: String get() = relativeFilePath
fun EncryptedDocumentFileEntity.fileName(): String = relativeFilePath

typealias BatchProcessor = VaultDatabase

suspend fun VaultDatabase.storeDocument(record: EncryptedRecordEntity, document: EncryptedDocumentFileEntity) =
    commitVerifiedDocumentAtomically(record, document)

suspend fun VaultDatabase.storeMedia(record: EncryptedRecordEntity, media: EncryptedMediaFileEntity) =
    commitVerifiedMediaAtomically(record, media)

/** Upserts both lists in order, so a row of the second list wins over the same row of the first. */
suspend fun VaultDatabase.mergeMedia(first: List<EncryptedMediaFileEntity>, second: List<EncryptedMediaFileEntity>) {
    upsertMediaFileEntities(first)
    upsertMediaFileEntities(second)
}

fun String.normalize(form: java.text.Normalizer.Form): String = java.text.Normalizer.normalize(this, form)
