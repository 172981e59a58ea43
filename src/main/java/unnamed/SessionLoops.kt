/*
 * What the view model's timer loops (TimerLoopContinuation) work with: the policy status the
 * refresh loop reads and renews, the idle timer that locks the vault after the auto-lock timeout,
 * and the tests the loops make.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

typealias SessionStatus = PolicyStatus
typealias ActiveSessionStatus = PolicyReadyState
typealias RenewedSessionStatus = PolicyReadyState

/** The policy (announcements, feature flags) as the policy gate keeps it. */
class SessionStatusSource(private val gate: CacheMap) {
    /** The cached snapshot, or null when none is cached or it is too old. */
    val current: PolicySnapshot?
        get() = gate.cachedPolicy()

    fun status(): PolicyStatus = current?.let { PolicyReadyState(it) } ?: NetworkErrorState(null)

    companion object {
        /** Fetches the policy again (force skips the cache); called with the caller's continuation. */
        @JvmStatic
        fun refresh(source: SessionStatusSource, force: Boolean, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { source.gate.fetchPolicy(force) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Reads the cached policy status (run on the IO dispatcher). */
class SessionStatusQuery(
    private val source: SessionStatusSource,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.status()
}

object SessionChecks {
    /** A policy in force needs no refresh. */
    @JvmStatic
    fun isSettled(status: PolicyStatus): Boolean = status is PolicyReadyState

    @JvmStatic
    fun isActive(scope: Any?): Boolean = (scope as? CoroutineScope)?.isActive ?: false
}

/** The part of a policy the view model keeps as its summary. */
fun PolicySnapshot.describe(): FeatureFlags = featureFlags

/** The auto-lock timer of the session manager, counted in seconds of timeout. */
class IdleTimer(private val manager: VaultManager) {
    /** Milliseconds left before the vault locks, or null when it is locked or no timer runs. */
    fun remainingMillis(timeoutSeconds: Int): Long? = manager.computeTimeout(timeoutSeconds)

    fun expire(timeoutSeconds: Int) = manager.clearIfExpired(timeoutSeconds)
}

val VaultViewModel.sessionStatus: SessionStatusSource get() = SessionStatusSource(application.otaPolicyGate)

val VaultViewModel.idleTimer: IdleTimer get() = IdleTimer(sessionStore.manager)

/** The auto-lock timeout the idle timer counts with. */
val VaultViewModel.sessionKey: Int get() = uiState.value.autoLockTimeoutSeconds

/** True once no session is open. */
val VaultViewModel.sessionEnded: Boolean get() = sessionStore.currentSession() == null
