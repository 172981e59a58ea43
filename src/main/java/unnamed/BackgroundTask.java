/*
 * Runs an rk task once as a Callable, marking it started in i, lowering the thread priority, and
 * marking it failed in h when it throws.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    public final rk task;

    public BackgroundTask(rk task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        rk task = this.task;
        task.i.set(true);
        try {
            // background thread priority
            android.os.Process.setThreadPriority(10);
            task.a();
            Binder.flushPendingCommands();
        } catch (Throwable th) {
            try {
                task.h.set(true);
                throw th;
            } finally {
                task.b(null);
            }
        }
        task.b(null);
        return null;
    }
}
