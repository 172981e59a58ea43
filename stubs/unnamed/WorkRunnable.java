/* Stands in for the task WorkManager's executeAsync sends to its executor (renamed; kind 2 runs a ForegroundSetter, 5 any block): unless the future is already done, it runs the block and completes the future with its value or failure. */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkRunnable implements Runnable {
    private final AtomicBoolean cancelled;
    private final WorkRequest request;
    private final ValueProvider block;
    public final int kind;

    public WorkRunnable(AtomicBoolean cancelled, WorkRequest request, ValueProvider block, int kind) {
        this.cancelled = cancelled;
        this.request = request;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) return;
        try {
            request.set(block.getValue());
        } catch (Throwable failure) {
            request.setException(failure);
        }
    }
}
