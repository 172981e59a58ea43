/*
 * Runs one of three delayed actions picked by mode, casting the untyped source to the type that
 * branch needs: it starts a host's timer, animates an alpha animator to a timestamp, or waits and
 * then reports a load failure to a listener.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedResultJob(
    private val mode: Int,
    private val source: Any,
    private val delayMillis: Long
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // A source of the wrong type for the chosen mode throws ClassCastException, and
                // any mode other than 0 or 1 takes the else branch.
                val host = source as TimerHost
                host.timer.start(delayMillis)
            }
            1 -> {
                val sessionState = source as AlphaAnimator
                sessionState.animateTo(Timestamp(delayMillis), DispatcherFactory.standard)
            }
            else -> {
                // The full interval is waited in two steps before the listener is notified.
                delay(delayMillis - 1L)
                delay(1L)
                val composableState = source as LoadStateHost
                composableState.listener?.onEvent(LoadFailure(ElapsedTime(delayMillis)))
            }
        }
    }
}
