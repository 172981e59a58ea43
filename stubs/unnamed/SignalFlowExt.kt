/* Stands in for PressGestureScope.tryAwaitRelease on the renamed SignalFlow: waits for the signal, true when released. */
package unnamed

suspend fun SignalFlow.awaitSignal(): Boolean {
    if (!ready && !done) {
        signal.deferred.await()
    }
    return !done
}
