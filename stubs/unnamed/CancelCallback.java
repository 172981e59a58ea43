/* Stands in for the listener WorkManager's executeAsync adds to its future (renamed; kind 0 for setForegroundAsync, 1 otherwise): once the future is done, the work that has not started yet is skipped. */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelCallback implements Runnable {
    private final AtomicBoolean cancelled;
    public final int kind;

    public CancelCallback(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
