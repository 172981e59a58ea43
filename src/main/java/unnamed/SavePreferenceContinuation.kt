/*
 * Saves one boolean setting to the settings data store and mirrors the result into the
 * controller's UI state. Variant 0 writes the screen-off lock flag and, on success, also sets
 * lockOnScreenOff. Variant 1 writes the screenshot protection flag and updates the nested
 * protection settings. Any failure of the edit, whether thrown at call time or rethrown on resume,
 * becomes an OutcomeFailure and leads to an error message in the UI state rather than an
 * exception. The scope stored by create is cleared before the edit.
 */
package unnamed

class SavePreferenceContinuation(
    @JvmField val controller: VaultSessionController,
    @JvmField val enabled: Boolean,
    completion: CoroutineContinuation?,
    /** 0 saves the screen-off lock setting, 1 the screenshot protection setting. */
    @JvmField val variant: Int
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    /**
     * Set by create from its value argument. invokeSuspend only ever clears it.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Both variants start a fresh instance bound to the given completion at label 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScopeRef
        val completion = second as CoroutineContinuation
        return when (variant) {
            0 -> (create(completion, scope) as SavePreferenceContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as SavePreferenceContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val enabled = this.enabled
        val controller = this.controller
        return when (variant) {
            0 -> {
                val next = SavePreferenceContinuation(controller, enabled, completion, 0)
                next.scope = value
                next
            }
            else -> {
                val next = SavePreferenceContinuation(controller, enabled, completion, 1)
                next.scope = value
                next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // outcome is Unit on success or an OutcomeFailure wrapping the throwable. The
                // first run and the resume at label 1 produce it the same way.
                val outcome: Any? = if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On resume, throwOnFailure rethrows the edit's failure so that the catch
                        // below can wrap it instead of failing the coroutine.
                        CoroutineSupport.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val controller = this.controller
                    val enabled = this.enabled
                    try {
                        val settings = controller.settings
                        this.scope = null
                        this.label = 1
                        // The edit receives the new flag wrapped in FlagUpdate. Its last argument
                        // is 4 here and 5 in variant 1.
                        val saved = DataStoreEdits.edit(DataStoreAccess.of(settings.dataStore), FlagUpdate(enabled, null, 4), this)
                        // If the edit returns without suspending, the result is treated as Unit
                        // and the run goes on. Otherwise it returns suspended and later resumes at
                        // label 1.
                        if ((if (saved !== suspended) unit else saved) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                val controller = this.controller
                val enabled = this.enabled
                // lockOnScreenOff is set only after a successful save, so a failed write leaves
                // the previous value in place.
                if (outcome !is OutcomeFailure) {
                    controller.lockOnScreenOff = enabled
                    val state = controller.uiState
                    // The do-while retries the compare-and-set with a freshly read state until no
                    // other writer has changed it in between.
                    do {
                        val value = state.value
                        val current = value as VaultUiState
                    } while (!state.compareAndSet(value,
                            VaultUiState.copyWith(current, false, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, 0, 0L, null, null, false, enabled, 0, 0, false, false, 0, null, false,
                            null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L, null, null,
                            null, false, null, null, null, null, null, null, false, null, null, null, null, null,
                            null, -536870913, -1, 7)))
                }
                val owner = this.controller
                // On failure, the error text goes into the UI state through the same retry
                // pattern. The setting fields are left untouched.
                if (Outcome.exceptionOrNull(outcome) != null) {
                    val state = owner.uiState
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value,
                                VaultUiState.copyWith(value as VaultUiState, false, false, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0,
                                null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L,
                                null, null, null, false, null, null, "Could not save screen-off lock preference.", null,
                                null, null, false, null, null, null, null, null, null, -1, -16777217, 7))) {
                            break
                        }
                    }
                }
                unit
            }
            else -> {
                val controller = this.controller
                // In variant 1 the state holder is read once, before the edit, and reused by both
                // the success and failure updates.
                val state = controller.uiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any? = if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val enabled = this.enabled
                    try {
                        val settings = controller.settings
                        this.scope = null
                        this.label = 1
                        val saved = DataStoreEdits.edit(DataStoreAccess.of(settings.dataStore), FlagUpdate(enabled, null, 5), this)
                        if ((if (saved !== suspended) unit else saved) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                val enabled = this.enabled
                // On success, enabled is written both into the copied protection settings and into
                // a top-level field of the UI state.
                if (outcome !is OutcomeFailure) {
                    do {
                        val value = state.value
                        val current = value as VaultUiState
                        // updated is rebuilt from the freshly read state on each retry, so a
                        // retried swap never writes a copy built from stale state.
                        val updated = VaultUiState.copyWith(current, false, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, 0, 0L, null,
                                ProtectionSettings.copy(current.protection, 0L, 0L, false, false, enabled, 0, false, 1791), enabled, false, 0, 0, false, false,
                                0, null, false, null, false, false, false, null, 0L, false, 0L, false, false, false,
                                0, 0L, null, null, null, false, null, null, null, null, null, null, false, null,
                                null, null, null, null, null, -402653185, -1, 7)
                    } while (!state.compareAndSet(value, updated))
                }
                // A failed save stores "Could not save screenshot protection preference." in the
                // UI state without touching the protection settings.
                if (Outcome.exceptionOrNull(outcome) != null) {
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value,
                                VaultUiState.copyWith(value as VaultUiState, false, false, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0,
                                null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L,
                                null, null, null, false, null, null, "Could not save screenshot protection preference.",
                                null, null, null, false, null, null, null, null, null, null, -1, -16777217, 7))) {
                            break
                        }
                    }
                }
                unit
            }
        }
    }
}
