/*
 * Forwards drag start and drag stop events from a DraggableNode to the node's handlers inside a
 * coroutine. Variant 0 unpacks packedValue as a pointer offset and passes it to onDragStarted.
 * Variant 1 treats packedValue as a packed velocity, flips it when the direction is reversed,
 * keeps the component along the node's orientation and passes that float to onDragStopped. create
 * copies node, packedValue and variant and stores the scope, which the handler call receives.
 */
package unnamed

class FlingContinuation(
    @JvmField val node: DraggableNode,
    /** Packed position for variant 0, packed velocity for variant 1. */
    @JvmField val packedValue: Long,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, completion), BinaryFunction {
    @JvmField
    var label: Int = 0

    /**
     * Set by create from its value argument and cast back to a scope before the handler call.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Both branches start a fresh instance bound to the given completion at label 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScopeRef
        val completion = second as CoroutineContinuation
        return when (variant) {
            0 -> (create(completion, scope) as FlingContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as FlingContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> {
                val packedValue = this.packedValue
                val next = FlingContinuation(node, packedValue, completion, 0)
                next.scope = value
                next
            }
            else -> {
                val packedValue = this.packedValue
                val next = FlingContinuation(node, packedValue, completion, 1)
                next.scope = value
                next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // outcome stays Unit unless the handler suspends or the label is unexpected, in which case
        // it becomes null after Checks.fail.
        var outcome: Any? = UnitValue.INSTANCE
        val packedValue = this.packedValue
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val node = this.node
        return when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = this.scope as CoroutineScopeRef
                    val handler = node.onDragStarted
                    val offset = PointerOffset(packedValue)
                    // label is set before the handler call, so a resume goes to the label 1
                    // branch, which only rethrows a failure and returns Unit.
                    this.label = 1
                    if (handler.invoke(scope, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = this.scope as CoroutineScopeRef
                    val handler = node.onDragStopped
                    // Flip the velocity when the drag direction is reversed.
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, packedValue)
                    val orientation = node.orientation
                    val defaultHandler = DragHandlers.DEFAULT
                    // Example: with reverseDirection set, a packed velocity of (3, -4) scales to
                    // (-3, 4). A vertical node then passes 4, and a horizontal node passes -3.
                    val velocity = if (orientation == DragOrientation.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                    this.label = 1
                    // The stop handler receives a single float along the drag axis, not the packed
                    // two-component velocity.
                    if (handler.invoke(scope, velocity, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
