/*
 * Suspends callers in a single continuation slot, each new caller replacing the one before it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CompletionWaiter : Disposable2 {
    var cancelled: Boolean = false
    var continuation: Continuation<Unit>? = null

    // Waits for the next caller, then releases the one waiting before
    suspend fun await() {
        if (cancelled) {
            return
        }
        val previous = continuation
        suspendCoroutine<Unit> { c ->
            continuation = c
            // The caller takes the slot, and the one waiting before it is released at once.
            previous?.resume(Unit)
        }
    }
}
