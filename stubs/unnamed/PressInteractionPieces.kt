/*
 * Stands in for the Compose press-interaction pieces SyncFlowCollector names (renamed): the state
 * that holds the press in progress, the job that emits the press at its position to the
 * interaction sink (the name VaultUnlockCoroutine2 also stands for it there) and the job that
 * emits its release or cancel. Their bodies are not in the first commit and nothing in the app
 * starts one, so they throw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MappingState

class PressJob(@JvmField val state: MappingState, @JvmField val position: Timestamp, @JvmField val sink: EventSink) {
    suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("PressJob")
}

fun VaultUnlockCoroutine2(state: MappingState, position: Timestamp, sink: EventSink): PressJob = PressJob(state, position, sink)

class BroadcastUpdate(@JvmField val state: MappingState, @JvmField val released: Any?, @JvmField val sink: EventSink) {
    suspend fun invoke(): Unit = throw UnsupportedOperationException("BroadcastUpdate")
}
