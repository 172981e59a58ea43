/* Stands in for androidx.concurrent.futures' ListenableFuture.await() under a renamed holder: a finished future gives its value; otherwise a background thread waits for it. */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ListenableFutures {
    private ListenableFutures() {
    }

    @SuppressWarnings("unchecked")
    public static Object await(Future<?> future, Object continuation) {
        kotlin.coroutines.Continuation<Object> cont = (kotlin.coroutines.Continuation<Object>) continuation;
        if (future.isDone()) {
            return valueOf(future);
        }
        // Blocks a daemon thread in get(), unlike the library, which adds a listener to the future
        // and cancels it when the coroutine is cancelled.
        Thread waiter = new Thread(() -> {
            Object outcome;
            try {
                outcome = valueOf(future);
            } catch (Throwable t) {
                outcome = CoroutineSupport.failure(t);
            }
            cont.resumeWith(outcome);
        }, "future-await");
        waiter.setDaemon(true);
        waiter.start();
        return CoroutineSupport.COROUTINE_SUSPENDED;
    }

    private static Object valueOf(Future<?> future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw sneaky(e.getCause() != null ? e.getCause() : e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("Interrupted while awaiting a future.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
