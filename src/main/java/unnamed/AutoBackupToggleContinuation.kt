/*
 * Runs one of two coroutine bodies about automatic backup, chosen by variant. Variant 0 hands the
 * database a transaction block built from the action and the two flags. Variant 1 turns the flags
 * and an optional error message into user-facing text and posts it to a message channel. invoke
 * casts its arguments to a scope and a continuation, create builds a fresh instance with the same
 * fields and the new completion, and invokeSuspend runs that instance. label records the resume
 * point, so a suspended call re-enters invokeSuspend at the step after it.
 */
package unnamed

class AutoBackupToggleContinuation : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point: 0 before the single suspending call and 1 after it. Any other value is
     * reported through Checks.fail.
     */
    @JvmField
    var label: Int = 0

    /** 0 runs the backup change in a database transaction, 1 reports its outcome. */
    @JvmField
    val variant: Int

    /** The database for variant 0, the error message (or null) for variant 1. */
    @JvmField
    val subject: Any?

    @JvmField
    val succeeded: Boolean

    /**
     * Target state of automatic backup. Together with succeeded, it selects which text variant 1
     * posts.
     */
    @JvmField
    val enabled: Boolean

    /** The transaction action for variant 0, the message channel for variant 1. */
    @JvmField
    val handler: Any?

    constructor(
        completion: CoroutineContinuation?,
        action: UnaryFunction,
        database: Database,
        succeeded: Boolean,
        enabled: Boolean
    ) : super(2, completion) {
        // Variant 0 keeps the database in subject and the action in handler, so create and
        // invokeSuspend must cast them back to those same types.
        variant = 0
        this.subject = database
        this.succeeded = succeeded
        this.enabled = enabled
        handler = action
    }

    constructor(
        succeeded: Boolean,
        enabled: Boolean,
        message: String?,
        channel: MessageChannel,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Variant 1 reuses subject for the message and handler for the channel, which is the
        // reverse of the order in its constructor arguments.
        variant = 1
        this.succeeded = succeeded
        this.enabled = enabled
        this.subject = message
        handler = channel
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScopeRef
        val completion = second as CoroutineContinuation
        return when (variant) {
            // Both branches do the same thing: a new instance bound to the given completion starts
            // at label 0 with Unit as its input.
            0 -> (create(completion, scope) as AutoBackupToggleContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as AutoBackupToggleContinuation).invokeSuspend(unit)
        }
    }

    /**
     * The scope value is not stored; only the variant's fields are copied into the new instance.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> {
                val database = subject as Database
                AutoBackupToggleContinuation(completion, handler as UnaryFunction, database, succeeded, enabled)
            }
            else -> {
                val message = subject as String?
                val channel = handler as MessageChannel
                AutoBackupToggleContinuation(succeeded, enabled, message, channel, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val handler = this.handler
        val subject = this.subject
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val label = this.label
                var outcome: Any? = result
                // On resume at label 1, throwOnFailure rethrows a failed transaction; otherwise
                // the transaction's result becomes this coroutine's result.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(outcome)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(outcome)
                    val database = subject as Database
                    val succeeded = this.succeeded
                    // succeeded goes both into the block and in front of it as the first argument
                    // of transaction.
                    val block = AutoBackupTransaction(null, handler as UnaryFunction, database, this.enabled, succeeded)
                    // label is set before the call so that a suspended transaction resumes into
                    // the label 1 branch rather than starting a second transaction.
                    this.label = 1
                    outcome = database.transaction(succeeded, block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val enabled = this.enabled
                    val succeeded = this.succeeded
                    // Example: succeeded true with enabled false gives "Automatic backup turned
                    // off". When succeeded is false, the subject message is used if it is
                    // non-null, otherwise the fallback, whatever enabled is.
                    val message: String = if (succeeded && enabled) {
                        "Automatic backup enabled"
                    } else if (succeeded && !enabled) {
                        "Automatic backup turned off"
                    } else {
                        (subject as String?) ?: "Could not update automatic backup"
                    }
                    val channel = handler as MessageChannel
                    this.label = 1
                    // If post finishes without suspending, control falls through to return Unit.
                    // If it suspends, the resume at label 1 also ends with Unit.
                    if (MessageChannel.post(channel, message, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }
}
