/*
 * Starts an unlock coroutine, waits for a signal, then launches a broadcast with the signal's
 * result.
 */
package unnamed

import kotlinx.coroutines.launch

internal class SyncFlowCollector(
    private val scope: ScopeProvider,
    private val removeMappings: MappingState,
    private val notifyObservers: EventSink
) {
    suspend operator fun invoke(signal: SignalFlow, position: Timestamp) {
        scope.launch {
            VaultUnlockCoroutine2(
                removeMappings,
                position,
                notifyObservers
            ).invoke(this)
        }
        // This call suspends the caller. The unlock job already runs in its own launch, but the
        // broadcast starts only after this returns.
        val released = signal.awaitSignal()
        scope.launch {
            BroadcastUpdate(
                removeMappings,
                released,
                notifyObservers
            ).invoke()
        }
    }
}
