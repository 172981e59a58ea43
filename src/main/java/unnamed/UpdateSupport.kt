/*
 * The update check's states that are single objects, the decision variants of the policy check, the
 * other names the Kotlin update code gives the model, and UpdateChecker's members under the names
 * those files use (each forwards to the one UpdateChecker member that does the work).
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** No check has run, or the last one was reset. */
object IdleUpdateState : ViewState {
    override fun toString() = "IdleUpdateState"
}

/** A check is running. */
object IdleState : ViewState {
    /**
     * Named IdleState but printed as CheckingState; isBusy counts it as busy, and
     * UpdateCheckSupport aliases it CheckingStatus.
     */
    override fun toString() = "CheckingState"
}

/**
 * Neither this nor ClearedState counts as busy in isBusy, so restoreState may run while either is
 * current.
 */
object CancelledState : ViewState {
    override fun toString() = "CancelledState"
}

/** The stored download was dropped (older than the installed version, or superseded). */
object ClearedState : ViewState {
    override fun toString() = "ClearedState"
}

/**
 * The state restoreState publishes for a kept download; it passes verifyApk's result as
 * signerFingerprint and canInstallPackages() as canInstall.
 */
fun downloadedState(manifest: PolicyResponse, apkFile: File, signerFingerprint: String, canInstall: Boolean): InstallableState =
    InstallableState.of(manifest, apkFile, signerFingerprint, canInstall)

/** The manifest of the release a state is about, when it has one. */
fun Any?.releaseInfo(): PolicyResponse? = when (this) {
    is InstallableState -> manifest
    is ManifestVerifyingState -> manifest
    is LoadingState -> manifest
    is UpdateDecisionState -> manifest
    else -> null
}

/**
 * Each alias is its target type itself, not a subtype, so an is-check under either name matches
 * the same objects.
 */
typealias ReleaseRecord = ReleaseEntry
typealias Announcement = AnnouncementEntry
typealias ReleaseDecision = ComponentBase
typealias UnavailableRelease = Paused
typealias VerificationFailure = VerificationUnavailable
typealias OutOfWindowRelease = ScheduledDeferred
typealias UpdateAvailable = ManifestState
typealias NoUpdateAvailable = NoUpdateNeeded
typealias VerificationPassed = AuthorizedDecision
typealias VerificationSuccess = AuthorizedDecision

/**
 * ScheduledDeferred keeps its text as detail, and this reads it under message, the name the other
 * decisions use.
 */
val ScheduledDeferred.message: String get() = detail
val ArticleStatus.key: String get() = apiName

/**
 * These decisions compare by value: equal fields give equal objects and equal hash codes.
 */
class EligibleRelease(@JvmField val release: ReleaseEntry) : ComponentBase() {
    override fun equals(other: Any?) = other is EligibleRelease && other.release == release
    override fun hashCode() = release.hashCode()
    override fun toString() = "EligibleRelease(release=$release)"
}

class NoNewerRelease(@JvmField val message: String) : ComponentBase() {
    override fun equals(other: Any?) = other is NoNewerRelease && other.message == message
    override fun hashCode() = message.hashCode()
    override fun toString() = "NoNewerRelease(message=$message)"
}

class RollingOutRelease(@JvmField val release: ReleaseEntry, @JvmField val message: String) : ComponentBase() {
    override fun equals(other: Any?) = other is RollingOutRelease && other.release == release && other.message == message
    /**
     * Combines both fields as release.hashCode() * 31 + message.hashCode(), matching equals, which
     * checks both.
     */
    override fun hashCode() = release.hashCode() * 31 + message.hashCode()
    override fun toString() = "RollingOutRelease(release=$release, message=$message)"
}

class WithdrawnRelease(@JvmField val release: ReleaseEntry, @JvmField val message: String) : ComponentBase() {
    override fun equals(other: Any?) = other is WithdrawnRelease && other.release == release && other.message == message
    override fun hashCode() = release.hashCode() * 31 + message.hashCode()
    override fun toString() = "WithdrawnRelease(release=$release, message=$message)"
}

/**
 * Has no fields, so every MaintenanceMode equals every other and all of them hash to 1.
 */
class MaintenanceMode : ComponentBase() {
    override fun equals(other: Any?) = other is MaintenanceMode
    override fun hashCode() = 1
    override fun toString() = "MaintenanceMode"
}

/** Runs the policy check of UpdateCheckCoroutine for the update check (VaultUpdateCoroutine case 1). */
class ReleaseSource(private val checker: UpdateChecker) {
    /**
     * Wraps the suspending checkForUpdate in a lambda and starts it on the caller's continuation
     * without dispatch. The call returns the result directly, or COROUTINE_SUSPENDED, in which
     * case completion receives the result later.
     */
    fun resolveSource(completion: Continuation<Any?>): Any? =
        (suspend { checkForUpdate(checker) }).startCoroutineUninterceptedOrReturn(completion)
}

/** Re-reads the policy for a downloaded version code and says whether it may still be installed. */
class ReleaseVerifier(private val checker: UpdateChecker) {
    fun verify(versionCode: Int): PolicyDecision = verify(versionCode.toLong())

    fun verify(versionCode: Long): PolicyDecision {
        val gate = checker.cache as CacheMap
        // runBlocking holds the calling thread until fetchPolicy(true) returns, so verify blocks
        // for the whole fetch.
        val result = kotlinx.coroutines.runBlocking { gate.fetchPolicy(true) }
        // Any result that is not PolicyReadyState, or that has no snapshot, gives
        // UnverifiableDecision; it is flagged as a network error only for NetworkErrorState.
        val snapshot = (result as? PolicyReadyState)?.snapshot ?: return UnverifiableDecision(result is NetworkErrorState)
        // Maintenance is checked before the release lookup, so it rejects every version code, even
        // an approved one.
        if (snapshot.featureFlags.onlineMaintenance) {
            return RejectedDecision(
                "Online Services in Maintenance",
                "Online update checks are temporarily paused for maintenance. Your local vault and backups continue working normally.",
                null,
            )
        }
        // Matches on version code widened to Long; a code absent from the policy is rejected with
        // no release attached.
        val release = snapshot.releases.firstOrNull { it.versionCode.toLong() == versionCode }
            ?: return RejectedDecision("Update Not Approved", "This update is no longer in the approved release list.", null)
        return when (release.state) {
            ReleaseState.PUBLISHED -> {
                val now = checker.clock()
                val until = release.availableUntilEpochMs
                // The window runs from availableFromEpochMs inclusive to availableUntilEpochMs
                // exclusive, with no end when until is null. With from 1000 and until 2000, now
                // 1999 is authorized and now 2000 is rejected as scheduled.
                if (now < release.availableFromEpochMs || (until != null && now >= until)) {
                    RejectedDecision("Update Scheduled", "Update v${release.versionName} is outside its active release window.", release)
                } else {
                    AuthorizedDecision(release)
                }
            }
            // PAUSED and WITHDRAWN keep the release. Any other state is rejected like a missing
            // release, but with the release attached.
            ReleaseState.PAUSED -> UnavailableDecision(release)
            ReleaseState.WITHDRAWN -> WithdrawnDecision(release, "Release v${release.versionName} has been withdrawn and will not be offered.")
            else -> RejectedDecision("Update Not Approved", "This update is no longer in the approved release list.", release)
        }
    }
}

/**
 * eventChannel and installMutex are both keyDeriver, and requestCounter and generationCounter are
 * both checkCounter, so code under either name shares one lock and one counter.
 */
val UpdateChecker.eventChannel: KeyDeriver get() = keyDeriver
val UpdateChecker.installMutex: KeyDeriver get() = keyDeriver
val UpdateChecker.requestCounter: AtomicLong get() = checkCounter
val UpdateChecker.generationCounter: AtomicLong get() = checkCounter
@Suppress("UNCHECKED_CAST")
val UpdateChecker.uiState: kotlinx.coroutines.flow.MutableStateFlow<ViewState> get() = state as kotlinx.coroutines.flow.MutableStateFlow<ViewState>
val UpdateChecker.versionCodeSupplier: () -> Any? get() = { versionCodeProvider.getValue() }
/**
 * Both give null when cache is not a CacheMap, since the wrappers cast it to one; a new wrapper is
 * built on each read.
 */
val UpdateChecker.releaseSource: ReleaseSource? get() = if (cache is CacheMap) ReleaseSource(this) else null
val UpdateChecker.verifier: ReleaseVerifier? get() = if (cache is CacheMap) ReleaseVerifier(this) else null
val UpdateChecker.settings: AppSettings get() = (cache as CacheMap).database

fun UpdateChecker.openStore(): UpdateCache = createUpdateCache()
fun UpdateChecker.updateStorage(): UpdateCache = createUpdateCache()
fun UpdateChecker.parseMetadata(text: String): PolicyResponse = parseManifest(text)
/**
 * Accepts any Number from the provider and widens it to Long for restoreState's comparison with
 * the manifest's version code.
 */
fun UpdateChecker.installedVersionCode(): Long = (versionCodeProvider.getValue() as Number).toLong()
fun UpdateChecker.computeHash(file: File, manifest: PolicyResponse): String = verifyApk(file, manifest)
fun UpdateChecker.computeChecksum(file: File, manifest: PolicyResponse): String = verifyApk(file, manifest)
/**
 * isSuperseded and isStale are the same call, as are discardIfCurrent and isCancelled, which
 * hasReachedVersion backs.
 */
fun UpdateChecker.isSuperseded(sequence: Long, cache: UpdateCache): Boolean = UpdateChecker.discardIfSuperseded(this, sequence, cache)
fun UpdateChecker.isStale(sequence: Long, cache: UpdateCache): Boolean = UpdateChecker.discardIfSuperseded(this, sequence, cache)
fun UpdateChecker.discardIfCurrent(sequence: Long): Boolean = hasReachedVersion(sequence)
fun UpdateChecker.isCancelled(sequence: Long): Boolean = hasReachedVersion(sequence)
/**
 * stateForResult and failureState are one function under two names, like verificationMismatch and
 * verificationError below.
 */
fun UpdateChecker.stateForResult(result: PolicyDecision, fallbackVersion: String, cache: UpdateCache): ViewState =
    UpdateChecker.toFailureState(this, result, fallbackVersion, cache)
fun UpdateChecker.failureState(result: PolicyDecision, fallbackVersion: String, cache: UpdateCache): ViewState =
    UpdateChecker.toFailureState(this, result, fallbackVersion, cache)
fun UpdateChecker.verificationMismatch(manifest: PolicyResponse, release: ReleaseEntry): String? =
    UpdateChecker.validateRelease(this, manifest, release)
fun UpdateChecker.verificationError(manifest: PolicyResponse, release: ReleaseEntry): String? =
    UpdateChecker.validateRelease(this, manifest, release)
/**
 * autoInstall and canInstallPackages read the same provider, which must hold a Boolean or the cast
 * throws.
 */
fun UpdateChecker.autoInstall(): Boolean = extraProvider.getValue() as Boolean
fun UpdateChecker.canInstallPackages(): Boolean = extraProvider.getValue() as Boolean
/**
 * The time ReleaseVerifier.verify tests release windows against: the gate's broadcastIntent value,
 * widened from any Number to Long.
 */
fun UpdateChecker.clock(): Long = ((cache as CacheMap).broadcastIntent.getValue() as Number).toLong()
suspend fun UpdateChecker.fetchPolicy(force: Boolean): PolicyStatus = (cache as CacheMap).fetchPolicy(force)
fun UpdateChecker.cachedPolicy(): PolicySnapshot? = (cache as CacheMap).cachedPolicy()

fun StateHolder.set(value: Any?) {
    this.value = value
}

suspend fun AppSettings.rolloutBucket(): Int = otaRolloutCohortBucket()
/**
 * Each flow casts the stored value, so the setting must hold a Boolean or an Int as named; a wrong
 * type fails only when an element is collected.
 */
val AppSettings.betaUpdatesEnabled: Flow<Boolean> get() = otaBetaChannelOptInFlow.map { it as Boolean }
val AppSettings.autoUpdateCheckEnabled: Flow<Boolean> get() = automaticOtaCheckEnabledFlow.map { it as Boolean }
val AppSettings.checkIntervalHours: Flow<Int> get() = effectiveOtaIntervalHoursFlow.map { it as Int }
suspend fun AppSettings.setCheckIntervalHours(hours: Int) = setEffectiveOtaIntervalHours(hours)
