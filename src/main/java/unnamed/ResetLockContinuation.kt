/*
 * Locks the vault session for a reset, then runs a RestoreTask on the main dispatcher. The two
 * variants differ only in the mode number given to RestoreTask and in where callback is cast to
 * RestoreCallback. Both compare the controller's generation with expectedGeneration. When they
 * match, the UI state is cleared and lock is called; otherwise that part is skipped and the
 * restore task still runs. label tracks the single suspension, the withContext call.
 */
package unnamed

class ResetLockContinuation(
    @JvmField val controller: VaultSessionController,
    @JvmField val expectedGeneration: Long,
    @JvmField val callback: TernaryFunction,
    @JvmField val primaryRef: SharedValue,
    @JvmField val secondaryRef: SharedValue,
    @JvmField val flagRef: SharedFlag,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * 0 before the withContext call and 1 after it. Any other value is reported through
     * Checks.fail.
     */
    @JvmField
    var label: Int = 0

    /**
     * Both variants build a fresh instance bound to the given completion and start it at label 0
     * with Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScopeRef
        val completion = second as CoroutineContinuation
        return when (variant) {
            0 -> (create(completion, scope) as ResetLockContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as ResetLockContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> {
                // Variant 0 casts callback to RestoreCallback here, so a callback of another type
                // fails in create, before any state is touched.
                val restoreCallback = this.callback as RestoreCallback
                val flagRef = this.flagRef
                ResetLockContinuation(controller, expectedGeneration, restoreCallback, this.primaryRef, this.secondaryRef, flagRef, completion, 0)
            }
            else -> {
                val flagRef = this.flagRef
                ResetLockContinuation(controller, expectedGeneration, this.callback, this.primaryRef, this.secondaryRef, flagRef, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        return when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 only rethrows a failure from the restore task; otherwise
                    // the run ends with Unit.
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Resets the UI state only while the generation is unchanged.
                    if (controller.generation == expectedGeneration) {
                        val state = controller.uiState
                        // Compare-and-set retry: the state is read again and the copy rebuilt
                        // until the swap succeeds, so a concurrent writer's change is not
                        // overwritten.
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value,
                                    VaultUiState.copyWith(value as VaultUiState, false, false, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                    false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                    false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false,
                                    null, null, null, null, null, null, -1, -1, 3))) {
                                break
                            }
                        }
                        // lock runs only after the UI state swap has succeeded, so the state is
                        // cleared before the session is locked.
                        controller.lock()
                    }
                    val sharedDispatcher = DispatcherRegistry.shared
                    val mainDispatcher = MainDispatchers.main
                    // RestoreTask receives the callback, the two shared values and the flag. Its
                    // last argument is 3 here and 4 in variant 1.
                    val task = RestoreTask(callback as RestoreCallback, primaryRef, this.secondaryRef, flagRef, null, 3)
                    this.label = 1
                    // If the task completes without suspending, Unit is returned directly.
                    // Otherwise the resume lands in the label 1 branch.
                    if (CoroutineSupport.withContext(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Resets the UI state only while the generation is unchanged.
                    if (controller.generation == expectedGeneration) {
                        val state = controller.uiState
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value,
                                    VaultUiState.copyWith(value as VaultUiState, false, false, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                    false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                    false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false,
                                    null, null, null, null, null, null, -1, -1, 3))) {
                                break
                            }
                        }
                        controller.lock()
                    }
                    val sharedDispatcher = DispatcherRegistry.shared
                    val mainDispatcher = MainDispatchers.main
                    // Unlike variant 0, callback is passed without a cast, and the mode argument
                    // is 4.
                    val task = RestoreTask(callback, primaryRef, this.secondaryRef, flagRef, null, 4)
                    this.label = 1
                    if (CoroutineSupport.withContext(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }
}
