/* Stands in for an R8-merged future listener under its obfuscated name: kind 0 resumes a cancellable continuation with the finished future's value (or its failure, or cancels it). */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class r33 implements Runnable {
    public final pg1 future;
    public final wu continuation;
    public final int kind;

    public r33(pg1 future, wu continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(getUninterruptibly());
        } catch (ExecutionException e) {
            continuation.resumeWith(CoroutineSupport.failure(e.getCause()));
        } catch (CancellationException e) {
            continuation.cancel(e);
        }
    }

    private Object getUninterruptibly() throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
