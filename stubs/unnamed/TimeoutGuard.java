/*
 * Stands in for okio's AsyncTimeout under a renamed name: enter starts the clock of this timeout's
 * settings and exit tells whether it ran out before the guarded call ended. The real okio.AsyncTimeout
 * keeps the watchdog; timedOut is what a subclass does when it fires.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class TimeoutGuard extends Timeout {
    private final okio.AsyncTimeout watchdog = new okio.AsyncTimeout() {
        @Override
        protected void timedOut() {
            TimeoutGuard.this.timedOut();
        }
    };

    public final void enter() {
        watchdog.timeout(timeoutNanos, TimeUnit.NANOSECONDS);
        if (hasDeadline) watchdog.deadlineNanoTime(deadlineNanoTime);
        else watchdog.clearDeadline();
        watchdog.enter();
    }

    public final boolean exit() {
        return watchdog.exit();
    }

    /** The exception for a call that ran out of time, with cause when the call also failed. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }

    protected void timedOut() {
    }
}
