/* Stands in for the channel a press gesture scope signals on (renamed): trySend wakes whoever waits, once. */
package unnamed;

public final class SignalChannel {
    public final kotlinx.coroutines.CompletableDeferred<Object> deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public boolean trySend(Object value) {
        return deferred.complete(value);
    }
}
