/*
 * Picks one import task from an array and hands it to a collector, as a three-argument suspending
 * lambda. invoke builds a fresh instance holding the collector and the array. invokeSuspend scans
 * the array, makes the choice and passes it to the collector's o call, returning early if that
 * suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function3

class FirstAvailableChannelSelector(arity: Int, completion: Continuation<Unit>?) :
    SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    var label = 0
    var sourceRepo: ar0? = null
    var candidates: Array<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ar0?
        val tasks = p2 as Array<Any?>?
        val selector = FirstAvailableChannelSelector(3, p3 as Continuation<Unit>?)
        selector.sourceRepo = collector
        selector.candidates = tasks
        return selector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(it: Any?): Any? {
        when (label) {
            0 -> {
                wc0.c0(it)
                val collector = sourceRepo
                val tasks = candidates as Array<ImportTask?>
                val fallback: ImportTask = ImportTask.CONST_DEFAULT
                var selected: ImportTask? = null
                // Emits the first entry that differs from the default one.
                for (task in tasks) {
                    if (task != fallback) {
                        selected = task
                        break
                    }
                }
                // Example: [default, A, B] selects A; an empty array, or one holding only the
                // default, yields the default itself.
                val chosen = selected ?: fallback
                label = 1
                if (collector!!.o(chosen, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Label 1 is a resume after o suspended; nothing is left to do.
            1 -> wc0.c0(it)
            else -> { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        return Unit
    }
}
