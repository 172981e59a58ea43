/*
 * Awaits a pg1 future for a wg1 worker. A pending future is bridged to a cancellable wu whose
 * result is returned, while a finished future is read directly.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class hm3 {
    public static final String a = yh1.f("WorkerWrapper");

    public static final Object a(pg1 future, wg1 worker, ux2 continuation) {
        try {
            if (!future.isDone()) {
                // The listener r33 completes cancellable when the future finishes. The
                // cancellation handler n73 receives both the worker and the future, so cancelling
                // the wait can reach them.
                wu cancellable = new wu(1, x63.H(continuation));
                cancellable.v();
                future.a(new r33(future, cancellable, 0), jg0.INSTANCE);
                cancellable.x(new n73(3, worker, future));
                return cancellable.u();
            }
            try {
                // get() is retried after each interrupt, and the thread's interrupt flag is
                // restored before returning or throwing, so a finished result is not lost to an
                // interruption.
                boolean interrupted = false;
                while (true) {
                    try {
                        Object result = future.get();
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
            } catch (ExecutionException e) {
                // Throws the cause of an ExecutionException instead of the wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
