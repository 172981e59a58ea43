/*
 * Runs one of twenty-four suspendable bodies selected by kind. They cover backup restore
 * validation, vault initialization, unlock and record saving, biometric enrollment, scrolling,
 * animation, flow sharing, table observation and WorkManager foreground work. call builds a fresh
 * instance through create, which copies the captured slots and, for most kinds, binds the incoming
 * value to receiver; it then runs invokeSuspend, which dispatches on kind. Each body is a
 * resumable state machine on label: label is set before any call that may return SUSPENDED, and on
 * resume the matching branch picks up the previous call's outcome from result. The slots also hold
 * locals that must survive a suspension, so what each slot holds depends on both kind and label.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.cybedex.privatevault.v2.MainActivity
import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body that runs.
 */
class RestoreBackupCoroutine : SuspendBlock, Callback2 {
    /**
     * Fixed at construction; the same value chooses both the copy made in create and the body run
     * by invokeSuspend, so the two when blocks must stay in step.
     */
    val kind: Int
    /**
     * Resume point of the running body: 0 on first entry, then whatever the body stored before
     * suspending. Kind 19 never changes it and reads it as the destination vault slot instead.
     */
    var label: Int = 0
    /**
     * Captured argument whose type depends on kind; several bodies overwrite it to carry a local
     * across a suspension (frameLoop keeps its scale holder here, loadIntoState its target
     * holder).
     */
    var primary: Any? = null
    /**
     * Captured argument cast per kind; in the unlock and save bodies it is the session ID,
     * compared with the view model's active session once the suspending work returns.
     */
    val secondary: Any?
    val tertiary: Any?
    var receiver: Any? = null

    /**
     * Used only for kind 19; the destination slot goes into label, which validateRestore reads
     * back as the slot to check.
     */
    constructor(
        slot: Int,
        archive: BackupInspection,
        repository: VaultRepository,
        cancelSignal: CancelSignal,
        continuation: ContinuationHandle?
    ) : super(2, continuation) {
        kind = 19
        label = slot
        primary = archive
        secondary = repository
        tertiary = cancelSignal
    }

    /**
     * Leaves primary and receiver null; kinds 9, 12 and 14 use this form because their bodies fill
     * those slots themselves while running.
     */
    constructor(second: Any?, third: Any?, continuation: ContinuationHandle?, kind: Int) : super(2, continuation) {
        this.kind = kind
        secondary = second
        tertiary = third
    }

    constructor(first: Any?, second: Any?, third: Any?, continuation: ContinuationHandle?, kind: Int) : super(2, continuation) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Full form that also carries receiver over, used by kinds whose receiver is captured rather
     * than taken from the value passed to create.
     */
    constructor(
        captured: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: ContinuationHandle?,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        receiver = captured
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The instance that actually runs is the one create returns, not this one, so each call starts
     * at label 0 with its own copy of the slots.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (kind) {
            // These bodies never hand back a result to the caller.
            0, 9, 18 -> {
                (create(continuation as ContinuationHandle, value) as RestoreBackupCoroutine).invokeSuspend(UNIT)
                // The kind 0 body ends by throwing, kind 9 loops forever and kind 18 only returns
                // SUSPENDED or throws, so whatever invokeSuspend returned is dropped here.
                SUSPENDED
            }
            else -> (create(continuation as ContinuationHandle, value) as RestoreBackupCoroutine).invokeSuspend(UNIT)
        }
    }

    /**
     * Copies the captured slots into a new instance tied to continuation. Kinds whose body needs a
     * per-call argument store value in receiver; the others ignore value and keep their captured
     * receiver.
     */
    override fun create(continuation: ContinuationHandle, value: Any?): ContinuationHandle {
        when (kind) {
            0 -> {
                // Kind 0 gets its producer scope from value; the other three slots are the
                // captured callback and the two states.
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 0)
                created.receiver = value
                return created
            }
            // Kinds 1 to 4 ignore value and reuse the receiver captured when the lambda was built.
            1 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 1)
            2 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 2)
            3 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 3)
            4 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 4)
            5 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 5)
                created.receiver = value
                return created
            }
            6 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 6)
                created.receiver = value
                return created
            }
            7 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 7)
                created.receiver = value
                return created
            }
            8 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 8)
            9 -> {
                // primary is not copied because frameLoop writes its own scale holder there on the
                // first frame.
                val created = RestoreBackupCoroutine(secondary, tertiary, continuation, 9)
                created.receiver = value
                return created
            }
            10 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 10)
            // Kind 11 ignores value; enableBiometricUnlock works only from the captured activity,
            // message host and result sink.
            11 -> return RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 11)
            12 -> {
                // primary is left empty because loadIntoState stores the target holder there
                // before it suspends.
                val created = RestoreBackupCoroutine(secondary, tertiary, continuation, 12)
                created.receiver = value
                return created
            }
            13 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 13)
                created.receiver = value
                return created
            }
            // Kind 14 starts with primary and receiver null; runLocked fills them with the task
            // and the lock while it waits.
            14 -> return RestoreBackupCoroutine(secondary, tertiary, continuation, 14)
            15 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 15)
                created.receiver = value
                return created
            }
            16 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 16)
                created.receiver = value
                return created
            }
            17 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 17)
                created.receiver = value
                return created
            }
            18 -> {
                val created = RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 18)
                created.receiver = value
                return created
            }
            // Passes label on, so the copy keeps the destination slot that validateRestore reads,
            // rather than starting at 0 as the other kinds do.
            19 -> {
                val created = RestoreBackupCoroutine(
                    label,
                    primary as BackupInspection,
                    secondary as VaultRepository,
                    tertiary as CancelSignal,
                    continuation
                )
                created.receiver = value
                return created
            }
            // Kind 20 ignores value; initializeVault needs only the view model, password and
            // callback.
            20 -> return RestoreBackupCoroutine(primary, secondary, tertiary, continuation, 20)
            21 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 21)
            22 -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 22)
            else -> return RestoreBackupCoroutine(receiver, primary, secondary, tertiary, continuation, 23)
        }
    }

    /**
     * Every body returns SUSPENDED when it is waiting, UNIT or a value when it has finished, and
     * throws on failure; callers tell these apart by identity against SUSPENDED.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> collectInScope(result)
            1 -> animateToTarget(result)
            2 -> captureScrollArea(result)
            3 -> awaitStopReason(result)
            4 -> runTrackedWork(result)
            5 -> runScroll(result)
            6 -> exportToUri(result)
            7 -> applySharingCommand(result)
            8 -> launchSharing(result)
            9 -> frameLoop(result)
            10 -> saveBiometricUnlock(result)
            11 -> enableBiometricUnlock(result)
            12 -> loadIntoState(result)
            13 -> emitCombinedStates(result)
            14 -> runLocked(result)
            15 -> runOnMainThread(result)
            16 -> runInTransaction(result)
            17 -> replaceRunningTask(result)
            18 -> observeTables(result)
            19 -> validateRestore(result)
            20 -> initializeVault(result)
            21 -> unlockVault(result)
            22 -> saveRecord(result)
            else -> runForeground(result)
        }
    }

    /**
     * Runs a LaunchedBlock inside a child coroutine scope and, once that scope completes, throws
     * NoValueException(0), so this body never returns a value normally.
     */
    private fun collectInScope(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val block = LaunchedBlock(
                    receiver as ProducerScopeHandle,
                    primary as Callback1,
                    secondary as SourceState,
                    tertiary as SinkState,
                    null,
                    0
                )
                // Set before the call so that, if coroutineScope suspends, the resumption lands in
                // branch 1 and only checks result for failure.
                label = 1
                if (ScopeBuilder.coroutineScope(block, this) === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> CoroutineSupport.throwOnFailure(result)
            else -> {
                // Any label other than 0 or 1 means the continuation was resumed without first
                // being started; the same guard ends every body below.
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // Reached both when coroutineScope finished at once and after a resume in branch 1.
        throw NoValueException(0)
    }

    /**
     * Animates toward the captured target unless it is already the target state, then reports the
     * animation's current value to an optional callback held in a mutable state.
     */
    private fun animateToTarget(result: Any?): Any? {
        val target = receiver
        val animated = primary as AnimatedValue
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // If target already equals animated.targetState.value, the body returns at once
                // and the finish callback is not called.
                if (Equality.areEqual(target, animated.targetState.value)) {
                    return UNIT
                }
                // The animation spec is read from its state at start time; a spec changed during
                // the animation does not affect this run.
                val spec = (secondary as MutableStateRef).value as AnimationSpecRef
                label = 1
                if (AnimatedValue.animateTo(animated, target, spec, this) === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> CoroutineSupport.throwOnFailure(result)
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // Read after the animation ends, so the callback held at completion, not the one held at
        // start, receives the value; a null callback skips the report.
        val onFinished = (tertiary as MutableStateRef).value as Callback1?
        onFinished?.apply(animated.currentValue())
        return UNIT
    }

    /**
     * Converts the platform Rect to an IntRectangle, awaits ScrollCaptureBridge.captureRect for
     * the session, and passes the captured area back to the Consumer as a Rect.
     */
    private fun captureScrollArea(result: Any?): Any? {
        val captured: Any?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val bridge = receiver as ScrollCaptureBridge
                val session = primary as ScrollCaptureSession
                val rect = secondary as Rect
                // The fields copy across one to one; for example Rect(0, 10, 300, 400) becomes
                // IntRectangle(0, 10, 300, 400).
                val bounds = IntRectangle(rect.left, rect.top, rect.right, rect.bottom)
                label = 1
                captured = ScrollCaptureBridge.captureRect(bridge, session, bounds, this)
                if (captured === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                // After a suspension, result holds the rectangle that captureRect produced.
                captured = result
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        val bounds = captured as IntRectangle
        @Suppress("UNCHECKED_CAST")
        val consumer = tertiary as Consumer<Any?>
        consumer.accept(RectConversions.toRect(bounds))
        return UNIT
    }

    /**
     * Waits for ConstraintWaiter to produce a stop reason, records it and then cancels the future.
     */
    private fun awaitStopReason(result: Any?): Any? {
        val reason: Any?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val constraints = receiver as WorkConstraints
                val spec = primary as WorkSpecEntry
                label = 1
                reason = ConstraintWaiter.awaitStopReason(constraints, spec, this)
                if (reason === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                reason = result
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // The reason arrives as a Number; it is stored in the AtomicInteger before the cancel, so
        // code reacting to the cancellation can read the reason.
        val stopReason = (reason as Number).toInt()
        (secondary as AtomicInteger).set(stopReason)
        (tertiary as CancellableFuture).cancel(true)
        return UNIT
    }

    /**
     * Forwards to ConstraintTrackingWorker.e and returns its result unchanged, including
     * SUSPENDED, so this body adds no logic of its own.
     */
    private fun runTrackedWork(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val worker = receiver as ConstraintTrackingWorker
                val runner = primary as WorkerRunner
                val constraints = secondary as WorkConstraints
                val spec = tertiary as WorkSpecEntry
                label = 1
                return ConstraintTrackingWorker.e(worker, runner, constraints, spec, this)
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                // On resume the delegated result is passed straight through to the caller.
                return result
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
    }

    /**
     * Marks the controller as scrolling, runs the scroll block under the controller's mutex at
     * default priority, and on every exit clears isScrolling and isPending and closes the
     * completion.
     */
    private fun runScroll(result: Any?): Any? {
        val controller = primary as ScrollingController
        val completion = controller.completion
        val state = label
        // Invalid labels are rejected before any controller flag is touched.
        if (state != 0 && state != 1) {
            Failures.illegalState(RESUME_BEFORE_INVOKE)
            return null
        }
        var job: JobHandle? = null
        if (state == 0) {
            CoroutineSupport.throwOnFailure(result)
            // The job is taken from the scope only on first entry; it is used solely to build the
            // block, which also happens only at state 0.
            job = Jobs.jobOf((receiver as ScopeHandle).scopeContext())
        }
        var cancellation: CancellationException? = null
        try {
            try {
                if (state == 0) {
                    // Set before the mutex is taken, so observers see the controller as scrolling
                    // even while it waits for the lock.
                    controller.isScrolling = true
                    val mutex = controller.mutex
                    val block = LaunchedBlock(secondary as ScrollTarget, controller, tertiary as ScrollCallback, job, null, 2)
                    // The label must be 1 before mutate runs; a suspension then resumes in the
                    // else branch below.
                    label = 1
                    if (mutex.mutate(MutationPriority.Default, block, this) === SUSPENDED) {
                        return SUSPENDED
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                // Reached only when the mutate call finished without suspending or the resume
                // carried no failure.
                completion.markDone()
            } catch (e: CancellationException) {
                // A cancellation is kept so the outer handler can pass it to completion.close; any
                // other failure closes the completion with null.
                cancellation = e
                throw e
            }
        } catch (e: Throwable) {
            controller.isScrolling = false
            completion.close(cancellation)
            controller.isPending = false
            throw e
        }
        // Normal exit mirrors the failure path, but closes the completion without a cause.
        controller.isScrolling = false
        completion.close(null)
        controller.isPending = false
        return UNIT
    }

    /**
     * Runs ExportBlock for the context and URI with a context built from DetachedJob.INSTANCE and
     * the background dispatcher, then shows the session-changed message on the message host.
     */
    private fun exportToUri(result: Any?): Any? {
        val scope = receiver as ScopeHandle?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val context = ContextMath.combine(DetachedJob.INSTANCE, BackgroundDispatcher.INSTANCE)
                val block = ExportBlock(primary as Context, secondary as Uri, null, 0)
                receiver = scope
                label = 1
                if (CoroutineSupport.withContext(context, block, this) === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> CoroutineSupport.throwOnFailure(result)
            // Resumption after the message was shown; any failure from showing it is dropped and
            // the body still returns UNIT.
            2 -> {
                try {
                    CoroutineSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    return UNIT
                }
                return UNIT
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        val messages = tertiary as MessageHost
        try {
            // The scope is no longer needed once the message step begins, so the slot is cleared
            // before the possible suspension.
            receiver = null
            label = 2
            if (MessageHost.show(messages, "Vault session changed. Export cancelled.", this) === SUSPENDED) {
                return SUSPENDED
            }
        } catch (e: Throwable) {
            return UNIT
        }
        return UNIT
    }

    /**
     * Applies one sharing command, chosen by its ordinal: 0 starts collecting the source into the
     * state flow, 1 does nothing, and 2 resets the state to the initial value.
     */
    private fun applySharingCommand(result: Any?): Any? {
        val stateFlow = secondary as StateFlowCell
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                when ((receiver as SharingCommandKind).ordinal) {
                    0 -> {
                        val source = primary as FlowSource
                        label = 1
                        // Label 1 is set first so that a suspended collect resumes in branch 1 and
                        // only checks result.
                        return if (source.collect(stateFlow, this) === SUSPENDED) SUSPENDED else UNIT
                    }
                    1 -> return UNIT
                    2 -> {
                        val initial = tertiary as Float?
                        if (tertiary === Sentinels.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        // Writes the initial value with updateState, passing null as the first
                        // argument.
                        stateFlow.updateState(null, initial)
                        return UNIT
                    }
                    else -> Branches.noWhenBranch()
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
            else -> Failures.illegalState(RESUME_BEFORE_INVOKE)
        }
        // Reached only if the failure helpers above return instead of throwing.
        return null
    }

    /**
     * Starts sharing the source into the state flow according to the policy in receiver: EAGER
     * collects at once, LAZY waits for a first subscriber, and any other policy turns subscription
     * counts into commands that a kind 7 coroutine applies.
     */
    private fun launchSharing(result: Any?): Any? {
        val source = primary as FlowSource
        val stateFlow = secondary as StateFlowCell
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val policy = receiver as SharingPolicy
                // Policies are compared by identity with the shared SharingPolicies instances.
                if (policy === SharingPolicies.EAGER) {
                    label = 1
                    return if (source.collect(stateFlow, this) === SUSPENDED) SUSPENDED else UNIT
                }
                if (policy !== SharingPolicies.LAZY) {
                    // Custom policies observe the subscription count; the policy's CommandBlock
                    // maps counts to sharing commands, and the result is de-duplicated before use.
                    val subscriptions = stateFlow.subscriptionCount()
                    val commands = CommandBlock(policy, null)
                    val context = EmptyContext.INSTANCE
                    val overflow = OverflowMode.SUSPEND
                    val commandFlow = ChannelFlowBuilder(commands, subscriptions, context, -2, overflow)
                    val distinct = DistinctBlock(2, null, 6)
                    val fused = CoroutineOps.fuse(CoroutineOps.fuse(TransformedFlow(commandFlow, distinct, 0)))
                    val initial = tertiary as Float?
                    val applyCommand = RestoreBackupCoroutine(source, stateFlow, initial, null, 7)
                    // Set before collecting, so a resumption falls into the terminal branch and
                    // returns UNIT.
                    label = 4
                    // collectLatest cancels the handling of a command that is still running when a
                    // newer command arrives.
                    val collectLatest = CollectLatestBlock(applyCommand, null)
                    val collected = CoroutineOps.withBuffer(ChannelFlowBuilder(collectLatest, fused, context, -2, overflow), 0)
                        .collect(NoOpCollector.INSTANCE, this)
                    return if (collected === SUSPENDED) SUSPENDED else UNIT
                }
                // LAZY path: waits until firstMatching sees a subscription count that
                // PositiveCountBlock accepts, then falls through to collect.
                val subscriptions = stateFlow.subscriptionCount()
                val hasSubscribers = PositiveCountBlock(2, null)
                label = 2
                if (CoroutineOps.firstMatching(subscriptions, hasSubscribers, this) === SUSPENDED) {
                    return SUSPENDED
                }
            }
            // Labels 1, 3 and 4 are each set just before the body's last suspending call, so
            // resuming in any of them only checks for failure.
            1, 3, 4 -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
            2 -> CoroutineSupport.throwOnFailure(result)
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // Reached once the LAZY wait finishes, immediately or after resuming in branch 2;
        // collection starts only then.
        label = 3
        return if (source.collect(stateFlow, this) === SUSPENDED) SUSPENDED else UNIT
    }

    /**
     * Loops for as long as the coroutine lives, asking the frame clock for one frame at a time. A
     * FloatHolder scale, starting at 1.0f, is shared with every FrameTask and kept in primary
     * across suspensions, with the scope kept in receiver.
     */
    private fun frameLoop(result: Any?): Any? {
        val scope: ScopeHandle
        val scale: FloatHolder
        // True only when resuming from a frame wait, so the loop skips straight to the scale check
        // instead of requesting another frame first.
        var resumedAfterFrame = false
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                scope = receiver as ScopeHandle
                scale = FloatHolder()
                scale.value = 1.0f
            }
            1 -> {
                scale = primary as FloatHolder
                scope = receiver as ScopeHandle
                CoroutineSupport.throwOnFailure(result)
                resumedAfterFrame = true
            }
            // Resumption after the idle wait; resumedAfterFrame stays false, so the loop asks for
            // a new frame.
            2 -> {
                scale = primary as FloatHolder
                scope = receiver as ScopeHandle
                CoroutineSupport.throwOnFailure(result)
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        while (true) {
            if (!resumedAfterFrame) {
                val task = FrameTask(secondary as MutableStateRef, tertiary as FrameCallbackTarget, scale, scope, 2)
                // Scope and scale go back into the slots before each suspension, because on resume
                // these locals are rebuilt only from receiver and primary.
                receiver = scope
                primary = scale
                label = 1
                // The body refuses to run if the current context carries a FRAME_GUARD element;
                // this is checked again before every frame request.
                if (currentContext().get(ContextKeys.FRAME_GUARD) != null) {
                    Failures.illegalStateNoMessage()
                    return null
                }
                if (FrameClocks.clockOf(currentContext()).awaitFrame(task, this) === SUSPENDED) {
                    return SUSPENDED
                }
            }
            resumedAfterFrame = false
            // When the shared scale holds exactly 0.0f, the loop stops asking for frames until the
            // probe flow yields a value that IdlePredicate accepts; at any other value, such as
            // 0.5f, the next frame is requested at once.
            if (scale.value == 0.0f) {
                val probe = ScopeProbe(14, scope)
                val flow = BlockFlow(2, ProbeBlock(probe, null))
                val predicate = IdlePredicate(2, null)
                receiver = scope
                primary = scale
                label = 2
                if (CoroutineOps.firstMatching(flow, predicate, this) === SUSPENDED) {
                    return SUSPENDED
                }
            }
        }
    }

    /**
     * Saves the cipher under the alias of the BiometricCipher through the activity's view model,
     * then shows a success or failure message depending on the Boolean returned.
     */
    private fun saveBiometricUnlock(result: Any?): Any? {
        val saved: Any?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val activity = receiver as MainActivity
                val viewModel = activity.getVaultViewModel()
                val cipher = primary as Cipher
                val alias = (secondary as BiometricCipher).alias
                label = 1
                saved = viewModel.saveBiometricKey(cipher, alias, this)
                if (saved === SUSPENDED) {
                    return SUSPENDED
                }
            }
            // Resumption after saveBiometricKey suspended; result carries its Boolean.
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                saved = result
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        val enabled = saved as Boolean
        val messages = tertiary as MessageHost
        // true selects the enabled message; false selects the retry message.
        val message = if (enabled) "Biometric quick-unlock enabled"
        else "Could not save biometric unlock. Please try again."
        // Label 2 marks the message as the final step, so resuming after it returns UNIT.
        label = 2
        return if (MessageHost.show(messages, message, this) === SUSPENDED) SUSPENDED else UNIT
    }

    /**
     * Checks that biometrics are available, requires the current session to be slot 0 and
     * unrestricted, and fetches the biometric secret. It then creates a fresh keystore key for
     * that secret and starts a biometric prompt bound to an encrypting cipher; if any step fails,
     * it shows a message instead.
     */
    private fun enableBiometricUnlock(result: Any?): Any? {
        val messages = secondary as MessageHost
        val activity = primary as MainActivity
        var keySource: Any? = null
        // Becomes true only when the session qualified and the secret was obtained, either
        // directly or on resuming at label 2.
        var createKey = false
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                if (!BiometricKeys.isAvailable(activity)) {
                    // The unavailable-device message is the terminal step, so label 1 is among the
                    // resumptions that just return UNIT.
                    label = 1
                    return if (MessageHost.show(
                            messages,
                            "Biometric unlock is not available or no biometrics are enrolled on this device.",
                            this
                        ) === SUSPENDED
                    ) SUSPENDED else UNIT
                }
                val session = activity.getVaultViewModel().sessions.currentSession()
                // A missing session, slot 1 or a restricted session leaves createKey false, and
                // the body goes on to show the unavailable-for-this-vault message.
                if (session != null && session.slot == 0 && !session.restricted) {
                    val viewModel = activity.getVaultViewModel()
                    label = 2
                    val secret = viewModel.biometricSecret(this)
                    if (secret === SUSPENDED) {
                        return SUSPENDED
                    }
                    keySource = secret
                    createKey = true
                }
            }
            1, 3 -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                keySource = result
                createKey = true
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        var biometricCipher: BiometricCipher? = null
        if (createKey) {
            // Any exception while building the key or cipher yields null, which leads to the same
            // unavailable message rather than a failure.
            biometricCipher = try {
                // The alias is derived from the secret, and any existing key under it is deleted
                // first, so each enrollment starts from a newly generated key.
                val alias = BiometricKeys.aliasFor(keySource as String)
                BiometricKeys.deleteKey(alias)
                val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                // Purpose flags 3 combine KeyProperties encrypt (1) and decrypt (2); the key is
                // AES-256 in GCM with no padding and can only be used after user authentication.
                val builder = KeyGenParameterSpec.Builder(alias, 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .setUserAuthenticationRequired(true)
                // On API 30 and above the helper sets the per-use authentication rule; earlier
                // versions get the same effect from a validity duration of -1, which requires
                // authentication for every use.
                if (Build.VERSION.SDK_INT >= 30) {
                    KeyGenCompat.requireAuthEveryUse(builder)
                } else {
                    builder.setUserAuthenticationValidityDurationSeconds(-1)
                }
                generator.init(builder.build())
                val key = generator.generateKey()
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The cipher is put in encrypt mode before the prompt; the prompt receives it in a
                // CryptoObjectHolder, and authentication is what makes it usable.
                cipher.init(Cipher.ENCRYPT_MODE, key)
                BiometricCipher(cipher, alias)
            } catch (e: Exception) {
                null
            }
        }
        if (biometricCipher != null) {
            // API 28 and above use the context's main executor; older versions post to a Handler
            // on the activity's main looper, so prompt callbacks arrive on the main thread either
            // way.
            val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
                ContextCompatApi28.mainExecutor(activity)
            } else {
                HandlerExecutor(Handler(activity.mainLooper), 2)
            }
            val resultSink = tertiary as BiometricResultSink
            // The outcome of the prompt goes to BiometricEnrollCallback together with the cipher,
            // result sink, messages and activity; this body does not wait for it.
            val callback = BiometricEnrollCallback(biometricCipher, resultSink, messages, activity)
            val prompt = BiometricPromptHandle(activity, executor, callback)
            val infoBuilder = PromptInfoBuilder(4, 0.toByte())
            infoBuilder.title = "Enable Biometric Unlock"
            infoBuilder.subtitle = "Confirm your biometric identity to unlock your vault"
            infoBuilder.negativeButtonText = "Cancel"
            val info = infoBuilder.build()
            // authenticate only starts the prompt, so the body ends here with UNIT while the user
            // responds.
            prompt.authenticate(info, CryptoObjectHolder(biometricCipher.cipher))
            return UNIT
        }
        receiver = null
        // Label 3 is terminal, so resuming after the message returns UNIT.
        label = 3
        return if (MessageHost.show(messages, "Biometric unlock is unavailable for this vault.", this) === SUSPENDED) {
            SUSPENDED
        } else {
            UNIT
        }
    }

    /**
     * If a callback is present, runs a kind 19 CoroutineBlock for the MediaRecord on the background
     * dispatcher and stores what it returns in the holder captured as receiver.
     */
    private fun loadIntoState(result: Any?): Any? {
        val holder: MutableValue?
        val loaded: Any?
        when (label) {
            0 -> {
                holder = receiver as MutableValue?
                CoroutineSupport.throwOnFailure(result)
                // A null callback ends the body at once and leaves the holder unchanged.
                val callback = secondary as Callback2? ?: return UNIT
                val task = CoroutineBlock(callback, tertiary as MediaRecord, null, 19)
                receiver = null
                // The holder moves from receiver to primary, which branch 1 reads after the
                // background work resumes this coroutine.
                primary = holder
                label = 1
                loaded = CoroutineSupport.withContext(BackgroundDispatcher.INSTANCE, task, this)
                if (loaded === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> {
                holder = primary as MutableValue?
                CoroutineSupport.throwOnFailure(result)
                loaded = result
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // Whatever the task returned, null included, becomes the holder's value.
        holder!!.value = loaded
        return UNIT
    }

    /**
     * Combines the three state sources into CombinedStates and emits everything its StateFlowBlock
     * produces into the collector; the body ends when emitAll does.
     */
    private fun emitCombinedStates(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val collector = receiver as FlowCollectorHandle
                val combined = CombinedStates(primary as StateSource, secondary as StateSource, tertiary as StateSource)
                // The collector is dropped from the slot before suspending, since branch 1 does
                // not need it.
                receiver = null
                label = 1
                return if (CoroutineOps.emitAll(collector, StateFlowBlock(combined, null), this) === SUSPENDED) {
                    SUSPENDED
                } else {
                    UNIT
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
    }

    /**
     * Takes the SimpleMutex, runs the optional task inside a child coroutine scope, and releases
     * the lock on every exit after it was acquired.
     */
    private fun runLocked(result: Any?): Any? {
        val lock: MutexHandle
        val task: SuspendTask?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val mutex = secondary as SimpleMutex
                task = tertiary as SuspendTask?
                receiver = mutex
                primary = task
                label = 1
                if (mutex.lock(this) === SUSPENDED) {
                    return SUSPENDED
                }
                lock = mutex
            }
            1 -> {
                task = primary as SuspendTask?
                lock = receiver as MutexHandle
                CoroutineSupport.throwOnFailure(result)
            }
            // Resumption after the scoped task; the lock is released whether result carries a
            // failure or not, and a failure is then rethrown.
            2 -> {
                lock = receiver as MutexHandle
                try {
                    CoroutineSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return UNIT
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        try {
            val block = ScopedTask(task, null, 2)
            receiver = lock
            // The task is not needed after it starts, so only the lock stays in a slot across the
            // suspension.
            primary = null
            label = 2
            if (ScopeBuilder.coroutineScope(block, this) === SUSPENDED) {
                return SUSPENDED
            }
        } catch (e: Throwable) {
            // A failure while launching the scope also releases the lock before propagating.
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return UNIT
    }

    /**
     * Switches to the immediate main dispatcher and runs MainThreadBlock with the UI element,
     * modifier, scope and task; the body's own result is always UNIT.
     */
    private fun runOnMainThread(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val scope = receiver as ScopeHandle
                val dispatcher = MainDispatchers.main.immediate
                val block = MainThreadBlock(primary as UiElement, secondary as UiModifier, scope, tertiary as SuspendTask, null, 4)
                label = 1
                return if (CoroutineSupport.withContext(dispatcher, block, this) === SUSPENDED) SUSPENDED else UNIT
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
    }

    /**
     * Builds a transaction context from the calling scope's dispatcher, a new TransactionElement
     * and a thread-local element, runs the TransactionBlock in it, and resumes the continuation
     * stored in secondary with the block's result.
     */
    private fun runInTransaction(result: Any?): Any? {
        val continuation: ContinuationHandle
        val value: Any?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // The calling scope must carry a DISPATCHER element; without one the non-null
                // assertion throws before any transaction is created.
                val element = (receiver as ScopeHandle).scopeContext().get(ContextKeys.DISPATCHER)!!
                val dispatcher = element as DispatcherElement
                val database = primary as DatabaseHandle
                val transaction = TransactionElement(dispatcher)
                val marker = database.transactionMarker
                // The thread-local value is the identity hash of this transaction object, set
                // against the database's transaction marker, so each transaction gets its own
                // value.
                val identity: Int = System.identityHashCode(transaction)
                val threadElement = ThreadLocalElement(identity, marker)
                val context = ContextMath.combine(dispatcher as ContextElementBase, transaction).plus(threadElement)
                continuation = secondary as ContinuationHandle
                // The outer continuation is kept in receiver because branch 1 resumes it after
                // withContext completes.
                receiver = continuation
                label = 1
                value = CoroutineSupport.withContext(context, tertiary as TransactionBlock, this)
                if (value === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> {
                continuation = receiver as ContinuationHandle
                CoroutineSupport.throwOnFailure(result)
                value = result
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // The block's result goes to the stored continuation rather than to this body's caller,
        // which always receives UNIT.
        continuation.resume(value)
        return UNIT
    }

    /**
     * Publishes a RunningTask for the current scope's job, cancels and joins the task it replaced,
     * runs the callback on the task's value, and then removes its own entry from the shared
     * reference.
     */
    private fun replaceRunningTask(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val reference = secondary as AtomicReference<Any?>
        val state = label
        val running: RunningTask
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val scope = receiver as ScopeHandle
                val job = Jobs.jobOf(scope.scopeContext())
                // The value is computed by the Callback1 from the scope before the task is
                // published.
                val value = (primary as Callback1).apply(scope)
                running = RunningTask(job, value)
                // getAndSet swaps atomically. For example, if task A is running when B starts, B
                // takes the slot, cancels A and waits for it; A's cleanup then finds B in the
                // reference and leaves it.
                val previous = reference.getAndSet(running) as RunningTask?
                if (previous != null) {
                    val previousJob = previous.job
                    receiver = running
                    label = 1
                    if (Jobs.cancelAndJoin(previousJob, this) === SUSPENDED) {
                        return SUSPENDED
                    }
                }
            }
            1 -> {
                running = receiver as RunningTask
                CoroutineSupport.throwOnFailure(result)
            }
            // Resumption after the callback suspended; its result is checked inside the try below,
            // so a failure still clears the reference.
            2 -> running = receiver as RunningTask
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        var outcome: Any? = null
        try {
            if (state == 2) {
                CoroutineSupport.throwOnFailure(result)
                outcome = result
            } else {
                val callback = tertiary as Callback2
                val value = running.value
                receiver = running
                label = 2
                // Label 2 and the task in receiver are set first, since the callback may suspend
                // and resume this body in branch 2.
                outcome = callback.call(value, this)
                if (outcome === SUSPENDED) {
                    return SUSPENDED
                }
            }
        } catch (e: Throwable) {
            // Retries the compare-and-set until it succeeds or the reference holds some other
            // task; a newer task that has taken over is never cleared.
            while (!reference.compareAndSet(running, null) && reference.get() === running) {
            }
            throw e
        }
        while (!reference.compareAndSet(running, null) && reference.get() === running) {
        }
        // The callback's result becomes this body's result.
        return outcome
    }

    /**
     * Retains references for the table IDs. When retain returns true, it refreshes inside a
     * transaction context first; it then hands an ObserverCollector to the registry's refresh
     * runner. Table references are released on any failure after they were retained.
     */
    private fun observeTables(result: Any?): Any? {
        val tables = secondary as IntArray
        val registry = primary as ObserverRegistry
        val scope: ObserverScope?
        var transactionContext: Any? = null
        var refresh = false
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                scope = receiver as ObserverScope?
                if (registry.tableRefs.retain(tables)) {
                    val database = registry.database
                    receiver = scope
                    label = 1
                    transactionContext = TransactionContexts.acquireContext(database, false, this)
                    if (transactionContext === SUSPENDED) {
                        return SUSPENDED
                    }
                    refresh = true
                }
            }
            1 -> {
                scope = receiver as ObserverScope?
                CoroutineSupport.throwOnFailure(result)
                // Resumption after acquireContext suspended; result is the transaction context,
                // and refresh must still run.
                transactionContext = result
                refresh = true
            }
            2 -> {
                scope = receiver as ObserverScope?
                CoroutineSupport.throwOnFailure(result)
            }
            // Label 3 is reached only when the collect ends; a failure is rethrown and a normal
            // end throws NoValueException, with the tables released in both cases.
            3 -> {
                try {
                    CoroutineSupport.throwOnFailure(result)
                    throw NoValueException(0)
                } catch (e: Throwable) {
                    registry.tableRefs.releaseTables(tables)
                    throw e
                }
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        if (refresh) {
            val context = transactionContext as ContextRef
            val block = RefreshBlock(registry, null, 15)
            receiver = scope
            label = 2
            if (CoroutineSupport.withContext(context, block, this) === SUSPENDED) {
                return SUSPENDED
            }
        }
        try {
            val flag = ObservedFlag(0)
            val runner = registry.refreshRunner
            @Suppress("UNCHECKED_CAST")
            val tableNames = tertiary as Array<String>
            val collector = ObserverCollector(flag, scope, tableNames, tables)
            receiver = null
            label = 3
            // The collect call's return value is not checked; the body always reports SUSPENDED
            // here, and its end arrives through a resume at label 3.
            runner.collect(collector, this)
            return SUSPENDED
        } catch (e: Throwable) {
            registry.tableRefs.releaseTables(tables)
            throw e
        }
    }

    /**
     * Checks a backup manifest before it is restored, without suspending. It rejects invalid vault
     * slots, blank or duplicate IDs, and missing, empty, mismatched or unauthenticated media and
     * document payloads. For each media and document ID it records the slot whose keys verified
     * its payload, returned as a RestoreValidation.
     */
    private fun validateRestore(result: Any?): Any? {
        val cancelSignal = tertiary as CancelSignal
        val repository = secondary as VaultRepository
        val archive = primary as BackupInspection
        val directory = archive.directory
        val manifest = archive.manifest
        CoroutineSupport.throwOnFailure(result)
        // label holds the destination slot given to the kind 19 constructor; only 0 and 1 are
        // accepted, so 2 is rejected with the message "Invalid destination vault slot (2)."
        val destinationSlot = label
        if (destinationSlot != 0 && destinationSlot != 1) {
            Failures.illegalArgument(
                TextJoin.wrapNumber(destinationSlot, "Restore rejected: Invalid destination vault slot (", ").")
            )
            return null
        }
        // A null source slot is allowed; when present it must also be 0 or 1.
        val sourceSlot = manifest.sourceVaultSlot
        if (sourceSlot != null) {
            val source = sourceSlot.toInt()
            if (source != 0 && source != 1) {
                Failures.illegalArgument(
                    TextJoin.wrapNumber(source, "Restore rejected: Invalid source vault slot (", ") in backup.")
                )
                return null
            }
        }
        // The other slot of the pair is handed to candidateSlots as an alternative to try: 1 for
        // destination 0, and 0 for destination 1.
        val otherSlot = if (destinationSlot == 0) 1 else 0
        val mediaDir = File(directory, "media")
        val thumbsDir = File(directory, "thumbs")
        val documentsDir = VaultRepository.documentsDir(repository, directory)
        // Every media and document payload must begin with these four ASCII bytes.
        val magic = "PVM1".toByteArray(StandardCharsets.US_ASCII)
        val restoredSlots = HashMap<String, Int>()
        // Sized to the record count, since every record adds one ID.
        val seenIds = HashSet<String>(manifest.items.size)
        val records = manifest.items
        val count = records.size
        for (index in 0 until count) {
            val record = records[index] as VaultItem
            // Cancellation is checked before each record; the digest and cipher checks also
            // receive the signal, so a long single file can be interrupted as well.
            if (cancelSignal.isCancelled() as Boolean) {
                throw CancellationException("Restore cancelled during validation.")
            }
            if (StringChecks.isBlank(record.id)) {
                Failures.illegalArgumentText("Restore rejected: Encountered record with blank ID.")
                return null
            }
            if (record is MediaRecord || record is DocumentRecord) {
                // Media and document IDs go through the RecordIds check before they are used to
                // build payload file names.
                RecordIds.requireSafe(record.id)
            }
            // add returns false for an ID already seen; for example, two records with ID "x"
            // reject the whole restore at the second one.
            if (!seenIds.add(record.id)) {
                Failures.illegalArgument(
                    TextConcat.concat("Restore rejected: Duplicate record ID ", record.id, " in backup manifest.")
                )
                return null
            }
            if (record is MediaRecord) {
                val mediaId = record.id
                // The .pvmedia name is tried before .pvm, and the first file that exists is used;
                // if neither exists, the restore is rejected.
                val mediaFile = listOf(File(mediaDir, "$mediaId.pvmedia"), File(mediaDir, "$mediaId.pvm"))
                    .firstOrNull { it.exists() }
                    ?: throw IllegalArgumentException(
                        "Restore rejected: Missing media payload file for record $mediaId (${record.name})."
                    )
                if (mediaFile.length() <= 0L) {
                    Failures.illegalArgument(TextConcat.concat("Restore rejected: Empty media payload file for ", mediaId, "."))
                    return null
                }
                if (StringChecks.isBlank(record.mediaKey) || StringChecks.isBlank(record.thumbnailKey)) {
                    Failures.illegalArgument(
                        TextConcat.concat("Restore rejected: Missing authentic encryption keys for media ", mediaId, ".")
                    )
                    return null
                }
                // A key that fails to decode, or that decodes to anything but 32 bytes (a 16-byte
                // key, for instance), rejects the record.
                val mediaKey = runCatching { KeyCodec.decode(record.mediaKey) }.getOrNull() as ByteArray?
                if (mediaKey == null || mediaKey.size != 32) {
                    Failures.illegalArgument(
                        TextConcat.concat("Restore rejected: Invalid 256-bit media encryption key for ", mediaId, ".")
                    )
                    return null
                }
                val thumbnailKey = runCatching { KeyCodec.decode(record.thumbnailKey) }.getOrNull() as ByteArray?
                if (thumbnailKey == null || thumbnailKey.size != 32) {
                    Failures.illegalArgument(
                        TextConcat.concat("Restore rejected: Invalid 256-bit thumbnail encryption key for ", mediaId, ".")
                    )
                    return null
                }
                try {
                    // The digest is compared only when the stored value has exactly 64 characters,
                    // and case is ignored; a stored value of any other length skips the check.
                    if (record.sha256.length == 64 &&
                        !VaultRepository.sha256Hex(repository, mediaFile, cancelSignal).equals(record.sha256, ignoreCase = true)
                    ) {
                        throw IllegalArgumentException(
                            "Restore rejected: SHA-256 digest mismatch on media payload for $mediaId."
                        )
                    }
                    val header = ByteArray(4)
                    // A file shorter than four bytes leaves zero bytes in the header, so the
                    // comparison with the magic fails.
                    FileInputStream(mediaFile).use { it.read(header) }
                    if (!header.contentEquals(magic)) {
                        throw IllegalArgumentException(
                            "Restore rejected: Media payload for $mediaId lacks valid PVM1 encrypted header."
                        )
                    }
                    val thumbnailFile = listOf(File(thumbsDir, "$mediaId.pvthumb"), File(thumbsDir, "$mediaId.pvt"))
                        .firstOrNull { it.exists() }
                    // The .pvthumb name is preferred over .pvt; a missing or empty thumbnail
                    // rejects the record.
                    if (thumbnailFile == null || !thumbnailFile.exists() || thumbnailFile.length() <= 0L) {
                        throw IllegalArgumentException(
                            "Restore rejected: Missing thumbnail payload file for $mediaId."
                        )
                    }
                    // Slots are tried in the order candidateSlots returns them, and the first slot
                    // that verifies both payload and thumbnail wins.
                    val candidates = VaultRepository.candidateSlots(repository, archive, mediaId, "media", label, otherSlot)
                    var lastError: Throwable? = null
                    var matchedSlot: Int? = null
                    for (candidate in candidates) {
                        val slot = (candidate as Number).toInt()
                        try {
                            PayloadCipher.verifyPayload(mediaFile, mediaId, slot, mediaKey, cancelSignal)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: AEADBadTagException) {
                            // A bare tag failure is recorded only if no PayloadAuthException has
                            // been recorded yet, so the more descriptive error is the one
                            // reported.
                            if (lastError !is PayloadAuthException) {
                                lastError = e
                            }
                            continue
                        } catch (e: PayloadAuthException) {
                            lastError = e
                            // Only tag mismatches move on to the next slot; a PayloadAuthException
                            // with any other cause ends validation as an IllegalArgumentException.
                            if (e.cause !is AEADBadTagException) {
                                throw IllegalArgumentException(e.message, e.cause)
                            }
                            continue
                        }
                        try {
                            PayloadCipher.verifyThumbnail(thumbnailFile, mediaId, slot, thumbnailKey, cancelSignal)
                        } catch (e: Throwable) {
                            if (e is CancellationException) {
                                throw e
                            }
                            // A thumbnail failure is wrapped with the media ID; as with the
                            // payload, only a tag mismatch underneath allows the next candidate to
                            // be tried.
                            val failure = PayloadAuthException(
                                "Restore rejected: Thumbnail authentication failed for $mediaId: ${e.message}",
                                e
                            )
                            lastError = failure
                            if (failure.cause !is AEADBadTagException) {
                                throw IllegalArgumentException(failure.message, failure.cause)
                            }
                            continue
                        }
                        matchedSlot = slot
                        break
                    }
                    // With no matching slot, a PayloadAuthException becomes an
                    // IllegalArgumentException with the same message and cause, any other recorded
                    // error is thrown as it is, and an empty candidate list gives the generic
                    // failure.
                    if (matchedSlot == null) {
                        val error = lastError
                        if (error is PayloadAuthException) {
                            throw IllegalArgumentException(error.message, error.cause)
                        }
                        throw error ?: IllegalArgumentException(
                            "Restore rejected: Media authentication failed for $mediaId."
                        )
                    }
                    restoredSlots[mediaId] = matchedSlot
                } finally {
                    mediaKey.fill(0)
                    thumbnailKey.fill(0)
                }
            } else if (record is DocumentRecord) {
                // Documents follow the media checks, but with .pvdoc or .pvm names in the
                // documents directory, a single key and no thumbnail.
                val documentId = record.id
                val documentFile = listOf(File(documentsDir, "$documentId.pvdoc"), File(documentsDir, "$documentId.pvm"))
                    .firstOrNull { it.exists() }
                    ?: throw IllegalArgumentException(
                        "Restore rejected: Missing document payload file for record $documentId (${record.name})."
                    )
                if (documentFile.length() <= 0L) {
                    Failures.illegalArgument(
                        TextConcat.concat("Restore rejected: Empty document payload file for ", documentId, ".")
                    )
                    return null
                }
                if (StringChecks.isBlank(record.key)) {
                    Failures.illegalArgument(
                        TextConcat.concat("Restore rejected: Missing authentic encryption key for document ", documentId, ".")
                    )
                    return null
                }
                val documentKey = runCatching { KeyCodec.decode(record.key) }.getOrNull() as ByteArray?
                if (documentKey == null || documentKey.size != 32) {
                    Failures.illegalArgument(
                        TextConcat.concat("Restore rejected: Invalid 256-bit document encryption key for ", documentId, ".")
                    )
                    return null
                }
                try {
                    if (record.sha256.length == 64 &&
                        !VaultRepository.sha256Hex(repository, documentFile, cancelSignal).equals(record.sha256, ignoreCase = true)
                    ) {
                        throw IllegalArgumentException(
                            "Restore rejected: SHA-256 digest mismatch on document payload for $documentId."
                        )
                    }
                    val header = ByteArray(4)
                    FileInputStream(documentFile).use { it.read(header) }
                    if (!header.contentEquals(magic)) {
                        throw IllegalArgumentException(
                            "Restore rejected: Document payload for $documentId lacks valid PVM1 encrypted header."
                        )
                    }
                    val candidates = VaultRepository.candidateSlots(repository, archive, documentId, "document", label, otherSlot)
                    var lastError: Throwable? = null
                    var matchedSlot: Int? = null
                    for (candidate in candidates) {
                        val slot = (candidate as Number).toInt()
                        try {
                            PayloadCipher.verifyPayload(documentFile, documentId, slot, documentKey, cancelSignal)
                        } catch (e: AEADBadTagException) {
                            lastError = e
                            continue
                        } catch (e: PayloadAuthException) {
                            if (e.cause !is AEADBadTagException) {
                                throw e
                            }
                            lastError = e
                            continue
                        }
                        matchedSlot = slot
                        break
                    }
                    if (matchedSlot == null) {
                        throw lastError ?: IllegalArgumentException(
                            "Restore rejected: Document authentication failed for $documentId."
                        )
                    }
                    restoredSlots[documentId] = matchedSlot
                } finally {
                    // The document key is zero-filled whether or not a slot matched.
                    documentKey.fill(0)
                }
            }
        }
        // Records that are neither media nor documents pass the ID checks only and get no entry in
        // the map.
        return RestoreValidation(restoredSlots)
    }

    /**
     * Publishes an updated UI state, then runs InitializeBlock with the password on the background
     * dispatcher. A non-success result triggers a second check with repository.isInitialized. It
     * then writes the resulting ready flag to the UI state, reports through the callback and
     * zero-fills the password.
     */
    private fun initializeVault(result: Any?): Any? {
        val callback = tertiary as Callback2
        val password = secondary as CharArray
        val viewModel = primary as VaultViewModel
        val repository = viewModel.repository
        val uiState = viewModel.uiState
        val state = label
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // The compare-and-set loop rebuilds the copy from the latest value until it
                // applies, so concurrent updates to other fields are kept.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        VaultUiState.copyWith(
                            value as VaultUiState, false, false, null, false, null, null, null,
                            null, null, null, null, null, null, null, null, null, 0, 0L,
                            null, null, false, false, 0, 0, false, false, 0, null, false,
                            null, false, false, false, null, 0L, false, 0L, false, false,
                            false, 0, 0L, null, null, null, false, null, null, null, null,
                            null, null, true, null, null, null, null, null, null, -1,
                            -268435457, 7
                        )
                    )
                )
            }
            // Both resumption labels skip the first state update and go straight into the try
            // below.
            1, 2 -> {
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        try {
            val outcome: InitResult
            val ready: Boolean
            if (state == 2) {
                // Label 2 resumes after isInitialized; the initialization outcome was saved in
                // receiver before that suspension.
                outcome = receiver as InitResult
                CoroutineSupport.throwOnFailure(result)
                ready = result as Boolean
            } else {
                val initialized: Any?
                if (state == 0) {
                    label = 1
                    val params = KeyDerivationParams(null, 0, 0, 0, 31)
                    initialized = CoroutineSupport.withContext(
                        BackgroundDispatcher.INSTANCE,
                        InitializeBlock(repository, password, params, null),
                        this
                    )
                    if (initialized === SUSPENDED) {
                        return SUSPENDED
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    initialized = result
                }
                outcome = initialized as InitResult
                // A success result means ready without checking further; any other result asks the
                // repository whether it is initialized anyway.
                if (outcome is InitSuccess) {
                    ready = true
                } else {
                    receiver = outcome
                    label = 2
                    val checked = repository.isInitialized(this)
                    if (checked === SUSPENDED) {
                        return SUSPENDED
                    }
                    ready = checked as Boolean
                }
            }
            // The second update writes the ready value through the same retrying compare-and-set.
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(
                    value,
                    VaultUiState.copyWith(
                        value as VaultUiState, ready, false, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0,
                        false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L,
                        false, false, false, 0, 0L, null, null, null, false, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, -2, -268435457, 7
                    )
                )
            )
            // The callback receives true and null on success, false and the failure's message for
            // InitFailure, and a fixed text for any other result.
            if (outcome is InitSuccess) {
                callback.call(true, null)
            } else if (outcome is InitFailure) {
                callback.call(false, outcome.message)
            } else {
                callback.call(false, "Initialization failed")
            }
        } catch (e: Throwable) {
            // The password is zero-filled on failure here and on success below; a suspension
            // leaves it intact for the resume.
            password.fill('\u0000')
            throw e
        }
        password.fill('\u0000')
        return UNIT
    }

    /**
     * Runs the unlock steps through continueUnlock, reports any non-cancellation exception to the
     * host on the main dispatcher through UnlockErrorBlock, and zero-fills the password when the
     * body ends or fails.
     */
    private fun unlockVault(result: Any?): Any? {
        val host = tertiary as UnlockHost
        val sessionId = secondary as Long
        val viewModel = receiver as VaultViewModel
        val password = primary as CharArray
        val state = label
        when (state) {
            0 -> CoroutineSupport.throwOnFailure(result)
            1, 2, 3, 4 -> {
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        try {
            // Label 4 is the resumption after the error block; only a failure carried in result
            // still matters.
            if (state == 4) {
                CoroutineSupport.throwOnFailure(result)
            } else {
                var failure: Exception? = null
                try {
                    val outcome = continueUnlock(state, result, viewModel, password, sessionId, host)
                    if (outcome === SUSPENDED) {
                        return SUSPENDED
                    }
                } catch (e: CancellationException) {
                    // Cancellation propagates unchanged and is never shown to the host as an
                    // unlock error.
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
                if (failure != null) {
                    // For example, if repository.unlock throws an IOException, it is caught here,
                    // shown through UnlockErrorBlock on the main dispatcher, and the body resumes
                    // at label 4.
                    val block = UnlockErrorBlock(host, failure, null, 18)
                    label = 4
                    if (CoroutineSupport.withContext(MainDispatchers.main, block, this) === SUSPENDED) {
                        return SUSPENDED
                    }
                }
            }
        } catch (e: Throwable) {
            password.fill('\u0000')
            throw e
        }
        password.fill('\u0000')
        return UNIT
    }

    /** Runs the unlock steps after [state]; returns the suspension marker or any other value once done. */
    private fun continueUnlock(
        state: Int,
        result: Any?,
        viewModel: VaultViewModel,
        password: CharArray,
        sessionId: Long,
        host: UnlockHost
    ): Any? {
        // Holds the Boolean from repository.unlock, either returned directly or delivered on
        // resume at label 1.
        val unlockResult: Any?
        when (state) {
            0 -> {
                val repository = viewModel.repository
                label = 1
                unlockResult = repository.unlock(password, sessionId, this)
                if (unlockResult === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                unlockResult = result
            }
            else -> {
                CoroutineSupport.throwOnFailure(result)
                return UNIT
            }
        }
        val unlocked = unlockResult as Boolean
        val sessions = viewModel.sessions
        // After a successful unlock, the session must still be confirmed; after a failed one, only
        // a change of active session counts as lost. For example, true from unlock with
        // confirmSession returning false goes to the mismatch block.
        val sessionLost = if (unlocked) {
            !sessions.confirmSession(sessionId, false)
        } else {
            !Equality.areEqual(sessions.activeSessionId(), sessionId)
        }
        if (sessionLost) {
            val block = SessionMismatchBlock(host, null, 3)
            label = 2
            // Whatever withContext returns is passed back; a non-suspended return ends unlockVault
            // normally.
            return CoroutineSupport.withContext(MainDispatchers.main, block, this)
        }
        // Only a successful unlock updates the UI state, which includes a copy of its
        // SecurityState.
        if (unlocked) {
            val uiState = viewModel.uiState
            do {
                val value = uiState.value
                val current = value as VaultUiState
            } while (!uiState.compareAndSet(
                    value,
                    VaultUiState.copyWith(
                        current, false, false, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, 0, 0L, null,
                        SecurityState.copyWith(current.security, 0L, 0L, false, false, false, 0, false, 1919),
                        false, false, 0, 0, false, false, 0, null, false, null,
                        false, false, false, null, 0L, false, 0L, false, false,
                        false, 0, 0L, null, null, null, false, null, null, null,
                        null, null, null, false, null, null, null, null, null, null,
                        -134217737, -2, 7
                    )
                )
            )
        }
        // State is published before the host learns the result, so the host sees the updated
        // state.
        viewModel.publishState()
        // The host receives the unlock Boolean through UnlockResultBlock on the main dispatcher;
        // label 3 makes the resume terminal.
        val block = UnlockResultBlock(host, unlocked, null, 1)
        label = 3
        return CoroutineSupport.withContext(MainDispatchers.main, block, this)
    }

    /**
     * Updates the record through the record store. It then confirms that the session is still
     * active, replaces the matching item in the UI state and reports the outcome to the optional
     * callback. The record's ID is removed from savingIds on every non-suspending exit.
     */
    private fun saveRecord(result: Any?): Any? {
        val sessionId = secondary as Long
        val callback = tertiary as Callback2?
        val record = primary as VaultItem
        val viewModel = receiver as VaultViewModel
        val savingIds = viewModel.savingIds
        val state = label
        when (state) {
            0 -> CoroutineSupport.throwOnFailure(result)
            1 -> {
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        try {
            try {
                val saved: Any?
                if (state == 0) {
                    val store = viewModel.recordStore
                    label = 1
                    saved = store.update(record, sessionId, this)
                    if (saved === SUSPENDED) {
                        return SUSPENDED
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    saved = result
                }
                val updated = saved as VaultItem
                // The session is compared after the store returns, so locking the vault during the
                // save reports failure even though the store call completed.
                if (!Equality.areEqual(viewModel.sessions.activeSessionId(), sessionId)) {
                    callback?.call(false, "Your vault was locked before saving finished.")
                } else {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                        val current = value as VaultUiState
                        val items: Iterable<*> = current.notes
                        // The current item count is used as the size hint for the new list.
                        val list = ArrayList<VaultItem>(Iterables.sizeOrDefault(items))
                        for (existing in items) {
                            var item = existing as VaultItem
                            // Items match on ID: for items [a, b, c] and an updated b, the list
                            // becomes [a, b', c]; if no ID matches, the list is unchanged and the
                            // updated item is not added.
                            if (Equality.areEqual(item.id, updated.id)) {
                                item = updated
                            }
                            list.add(item)
                        }
                    } while (!uiState.compareAndSet(
                            value,
                            VaultUiState.copyWith(
                                current, false, false, null, false, null, null, null, list, null, null, null,
                                null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false,
                                false, false, 0, 0L, null, null, null, false, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, -257, -1, 7
                            )
                        )
                    )
                    // The state is published before the callback is told of success.
                    viewModel.publishState()
                    callback?.call(true, null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any non-cancellation failure, including one from the store, is reported to the
                // callback, and the body then completes normally.
                callback?.call(false, ErrorText.messageOf(e))
            }
        } catch (e: Throwable) {
            // The ID stays in savingIds while the body is suspended and is removed on every exit
            // after that, including rethrown failures.
            savingIds.remove(record.id)
            throw e
        }
        savingIds.remove(record.id)
        return UNIT
    }

    /**
     * Awaits the worker's foreground info, fails if there is none, then runs a ForegroundTask on
     * the updater's background runner and awaits that future, returning its result.
     */
    private fun runForeground(result: Any?): Any? {
        val spec = primary as WorkSpecEntry
        val runner = receiver as WorkerRunner
        val info: Any?
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val future = runner.foregroundInfoFuture()
                label = 1
                info = WorkerFutures.awaitForeground(future, runner, this)
                if (info === SUSPENDED) {
                    return SUSPENDED
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                info = result
            }
            // Resumption after the last await; its result is returned to the caller unchanged.
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                return result
            }
            else -> {
                Failures.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        val foregroundInfo = info as ForegroundInfoData?
        if (foregroundInfo == null) {
            Failures.illegalState(
                TextConcat.appendAndBuild(
                    StringBuilder("Worker was marked important ("),
                    spec.workerClassName,
                    ") but did not provide ForegroundInfo"
                )
            )
            return null
        }
        WorkLog.get()
        val updater = secondary as ForegroundUpdater
        val context = tertiary as Context
        val workId = runner.workParameters.id
        // The foreground update runs on the updater executor's background runner, not on the
        // coroutine's dispatcher.
        val taskRunner = updater.executor.backgroundRunner as TaskRunner
        val task = ForegroundTask(updater, workId, foregroundInfo, context, 6)
        val future = CoroutineOps.asFuture(ExecutorFutureTask(taskRunner, task, 0))
        label = 2
        // The awaited result, SUSPENDED included, goes straight back to the caller; label 2
        // handles the resume.
        return ListenableFutures.await(future, this)
    }

    companion object {
        private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"
        /**
         * Compared by identity with every suspending call's return value to tell a suspension from
         * a real result.
         */
        private val SUSPENDED: Any = SuspendMarker.COROUTINE_SUSPENDED
        /**
         * The shared Unit instance that bodies return when they finish without a value.
         */
        private val UNIT: Any = UnitValue.INSTANCE
    }
}
