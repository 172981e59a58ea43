/*
 * Runs one of three suspending bodies on a ViewModelState, chosen by caseIndex. Case 0 moves the
 * position to stateId at offset zero, while cases 1 and 2 both animate animatedValue to 0 with a
 * spec built from 1 and 0.5f. The two public constructors pick the mode: one takes a stateId and
 * fixes case 0, the other takes a case index and sets stateId to 0. invoke clones the coroutine
 * through create, keeping the view model and mode, and then runs the clone.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Case 0 moves the state to a given index; the other cases animate the value back to zero.
class AnimateStateCoroutine private constructor(
    private val viewModel: ViewModelState,
    private val stateId: Int,
    private val caseIndex: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var animationStarted = false

    constructor(viewModel: ViewModelState, stateId: Int, completion: Continuation<Any?>?) :
        this(viewModel, stateId, 0, completion)

    constructor(viewModel: ViewModelState, completion: Continuation<Any?>?, caseIndex: Int) :
        this(viewModel, 0, caseIndex, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // Case 0 takes a PositionScope and always yields Unit, while cases 1 and 2 take a
            // CoroutineScope and return the body's result.
            0 -> {
                (this.create(p2 as Continuation<Any?>, p1 as PositionScope) as AnimateStateCoroutine).invokeSuspend(Unit)
                Unit
            }
            1 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as AnimateStateCoroutine).invokeSuspend(Unit)
            else -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as AnimateStateCoroutine).invokeSuspend(Unit)
        }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (caseIndex) {
            0 -> AnimateStateCoroutine(viewModel, stateId, completion as Continuation<Any?>)
            1 -> AnimateStateCoroutine(viewModel, completion as Continuation<Any?>, 1)
            else -> AnimateStateCoroutine(viewModel, completion as Continuation<Any?>, 2)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val id = stateId
                val machineState = viewModel.position
                // The animator is reset only when index or offset actually change
                if (machineState.indexState.current() != id || machineState.offsetState.current() != 0) {
                    viewModel.animator.reset()
                }
                machineState.requestPosition(id, 0)
                // pendingRequest is cleared only after the new position is requested, and layout
                // is invalidated only when an invalidator is set.
                machineState.pendingRequest = null
                viewModel.layoutInvalidator?.invalidate()
                return Unit
            }
            else -> {
                if (animationStarted) {
                    return Unit
                }
                val animatedValue = viewModel.animatedValue
                val easing = AnimationSpecs.create(1, 0.5f)
                // Both non-zero cases run the same animation, so cases 1 and 2 behave identically.
                val outcome = Animations.animateTo(animatedValue, 0.0f, easing, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    animationStarted = true
                    return outcome
                }
                return Unit
            }
        }
    }
}
