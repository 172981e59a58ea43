/*
 * Runs a block inside an optional Android trace section and reports the outcome to both status and
 * callback. Tracing is decided once by jo2.i() before the try, so endSection in finally runs only
 * when beginSection did.
 */
package unnamed;

import android.os.Trace;

public final class TracedTaskRunnable implements Runnable {
    public final dd tracer;
    public final String label;
    public final yw0 block;
    public final mq1 status;
    public final lu callback;

    public TracedTaskRunnable(dd tracer, String label, yw0 block, mq1 status, lu callback) {
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String label = this.label;
        yw0 block = this.block;
        fh1 status = this.status;
        lu callback = this.callback;
        this.tracer.getClass();
        boolean tracing = jo2.i();
        try {
            if (tracing) {
                Trace.beginSection(jo2.n(label));
            }
            try {
                block.b();
                // A Throwable from block or from these success calls lands in the catch: status
                // gets it wrapped in ay1, callback.b gets it raw.
                by1 success = iy1.g;
                status.g(success);
                callback.a(success);
            } catch (Throwable th) {
                status.g(new ay1(th));
                callback.b(th);
            }
        } finally {
            if (tracing) {
                Trace.endSection();
            }
        }
    }
}
