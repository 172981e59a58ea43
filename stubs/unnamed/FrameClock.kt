/* Stands in for androidx.compose.runtime.MonotonicFrameClock (withFrameNanos) under a renamed name: a frame every 16 ms. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class FrameClock {
    fun awaitFrame(task: Any?, continuation: Continuation<Any?>): Any? =
        (suspend {
            delay(16)
            CoroutineSupport.invoke1(task, System.nanoTime())
        }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmField
        val DEFAULT = FrameClock()
    }
}
