/*
 * Runs either the primary or the secondary action of an ActionHandler2 as a one-step suspendable
 * block with no result. invoke builds a fresh instance through create and runs it. label switches
 * from 0 to 1 just before the action call, so a resume only rechecks the result and returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two actions of [handler]; [variant] 0 picks the primary one, anything else the secondary one.
 */
class ActionDispatchCoroutine(
    val handler: ActionHandler2,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the action starts, 1 after; resuming at any other value throws.
     */
    var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion as Continuation<Any?>, scope) as ActionDispatchCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Normalizes the variant to 0 or 1, so every nonzero value keeps selecting the secondary
        // action.
        return ActionDispatchCoroutine(handler, completion, if (variant == 0) 0 else 1) as Continuation<Any?>
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        label = 1
                        if (ActionHandler2.dispatchPrimaryAction(handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the primary action suspended; any failure it reported is
                    // rethrown here.
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        label = 1
                        if (ActionHandler2.dispatchSecondaryAction(handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Same resume handling for the secondary action.
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        // Whatever the action returned is dropped; both branches end with Unit.
        return Unit
    }
}
