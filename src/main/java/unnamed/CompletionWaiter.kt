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
        }
        // This runs only after the caller is resumed, so waiters are released newest first.
        previous?.resume(Unit)
    }
}
