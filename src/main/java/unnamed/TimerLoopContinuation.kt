/*
 * Runs three session loops bound to one VaultSessionController, chosen by variant. Variant 0 reads
 * the session status on the IO dispatcher and, if it is not settled, refreshes it and records the
 * refresh time. Variant 1 waits out the idle timer and then expires the session. Variant 2 writes
 * a countdown into the UI state once per second. create copies variant and controller and stores
 * the coroutine scope in scope, which invokeSuspend casts back on every entry. label holds the
 * resume point, and scope is stored again before each suspension so a resume can still read it.
 */
package unnamed

import android.os.SystemClock

class TimerLoopContinuation(
    /** 0 refreshes the session, 1 runs the idle timeout, 2 ticks the code countdown. */
    @JvmField val variant: Int,
    completion: CoroutineContinuation?,
    @JvmField val controller: VaultSessionController
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    /**
     * Holds the scope given to create. Variant 0 clears it before its last suspending step, which
     * never reads it afterwards.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScopeRef
        val completion = second as CoroutineContinuation
        return when (variant) {
            0 -> (create(completion, scope) as TimerLoopContinuation).invokeSuspend(unit)
            1 -> (create(completion, scope) as TimerLoopContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as TimerLoopContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val controller = this.controller
        return when (variant) {
            0 -> {
                val next = TimerLoopContinuation(0, completion, controller)
                next.scope = value
                next
            }
            1 -> {
                val next = TimerLoopContinuation(1, completion, controller)
                next.scope = value
                next
            }
            else -> {
                val next = TimerLoopContinuation(2, completion, controller)
                next.scope = value
                next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        return when (variant) {
            0 -> {
                val unit = UnitValue.INSTANCE
                val controller = this.controller
                val statusSource = controller.sessionStatus
                val scope = this.scope as CoroutineScopeRef?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                var current: Any? = null
                var refreshed: Any? = null
                var needsCheck = false
                // Variant 0 resume points: label 1 carries the status read, label 2 carries the
                // refreshed status, and label 3 comes after the timestamp save.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                try {
                                    CoroutineSupport.throwOnFailure(result)
                                } catch (e: Throwable) {
                                    // A failed save of the refresh time is ignored.
                                }
                                return unit
                            }
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        refreshed = result
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        current = result
                        needsCheck = true
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    this.scope = scope
                    this.label = 1
                    val sharedDispatcher = DispatcherRegistry.shared
                    // SessionStatusQuery reads the status source on the IO dispatcher, and the
                    // suspended result arrives back through label 1.
                    current = CoroutineSupport.withContext(WorkerDispatchers.io, SessionStatusQuery(statusSource, null), this)
                    if (current === suspended) {
                        return suspended
                    }
                    needsCheck = true
                }
                if (needsCheck) {
                    // A settled status ends the run at once, with no refresh, no summary update
                    // and no timestamp save.
                    if (SessionChecks.isSettled(current as SessionStatus)) {
                        return unit
                    }
                    this.scope = scope
                    this.label = 2
                    // From here on, only the refreshed status decides whether the refresh time is
                    // recorded.
                    refreshed = SessionStatusSource.refresh(statusSource, true, this)
                    if (refreshed === suspended) {
                        return suspended
                    }
                }
                val status = refreshed as SessionStatus
                val summary = controller.sessionSummary
                val info = statusSource.current
                // The summary is taken from the source's current info even when the refreshed
                // status is neither active nor renewed. A null info sets the summary to null.
                summary.set(info?.describe())
                // Only an active or renewed status updates lastRefreshAt and saves a wall-clock
                // timestamp.
                if (status is ActiveSessionStatus || status is RenewedSessionStatus) {
                    // elapsedRealtime is monotonic and keeps counting during sleep, so
                    // lastRefreshAt is not moved by wall-clock changes. The saved setting uses
                    // currentTimeMillis instead.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    controller.lastRefreshAt = elapsedRealtime
                    try {
                        val settings = controller.settings
                        this.scope = null
                        this.label = 3
                        val currentTimeMillis = System.currentTimeMillis()
                        val saved = DataStoreEdits.edit(
                            DataStoreAccess.of(settings.dataStore),
                            TimestampUpdate(currentTimeMillis, null, 2),
                            this
                        )
                        if ((if (saved !== suspended) unit else saved) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failed save of the refresh time is ignored.
                    }
                }
                unit
            }
            1 -> {
                val scope = this.scope as CoroutineScopeRef
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0 || label == 1) {
                    CoroutineSupport.throwOnFailure(result)
                    // The loop runs while the scope is active and the session has not ended. A
                    // null remaining time breaks out without expiring anything.
                    while (SessionChecks.isActive(scope) && !this.controller.sessionEnded) {
                        val controller = this.controller
                        val remaining = controller.idleTimer.remainingMillis(controller.sessionKey) ?: break
                        // A non-zero remaining time means sleeping that long and then asking the
                        // timer again, so a changed deadline is picked up. Only a remaining time
                        // of exactly zero reaches expire.
                        if (remaining != 0L) {
                            this.scope = scope
                            this.label = 1
                            if (Delays.delay(remaining, this) === suspended) {
                                return suspended
                            }
                            continue
                        }
                        if (!this.controller.sessionEnded) {
                            val owner = this.controller
                            owner.idleTimer.expire(owner.sessionKey)
                        }
                        break
                    }
                    UnitValue.INSTANCE
                } else {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> {
                val scope = this.scope as CoroutineScopeRef
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0 || label == 1) {
                    CoroutineSupport.throwOnFailure(result)
                    do {
                        if (!SessionChecks.isActive(scope)) {
                            return UnitValue.INSTANCE
                        }
                        // Example: if period is 30 and nowSeconds is 1000, then 1000 % 30 is 10,
                        // so untilRollover is 20 seconds.
                        val nowSeconds = System.currentTimeMillis() / 1000L
                        val period = StdHelpers.clamp(30, 5, 300)
                        val untilRollover = period - (nowSeconds % period).toInt()
                        // With a positive period, untilRollover already lies between 1 and period.
                        // This guard turns any non-positive value into a full period.
                        val secondsLeft = if (untilRollover <= 0) period else untilRollover
                        val state = this.controller.uiState
                        // Compare-and-set retry: the state is read again and the copy rebuilt
                        // until no other writer has changed it in between, so concurrent updates
                        // are not lost.
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value,
                                    VaultUiState.copyWith(value as VaultUiState, false, false, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, secondsLeft, nowSeconds, null, null, false, false, 0, 0, false,
                                    false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                    false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false,
                                    null, null, null, null, null, null, -50331649, -1, 7))) {
                                break
                            }
                        }
                        this.scope = scope
                        this.label = 1
                    } while (Delays.delay(1000L, this) !== suspended)
                    suspended
                } else {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
