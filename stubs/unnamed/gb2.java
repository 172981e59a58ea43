/*
 * Stands in for OkHttp's RealConnectionPool under its obfuscated name: a is the keep-alive in
 * nanoseconds, d the pooled connections, b(connection, now) the number of calls still using one, and
 * field b the cleanup queue (a() cancels its tasks).
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class gb2 {
    public final long a;
    public final ConcurrentLinkedQueue<fb2> d = new ConcurrentLinkedQueue<>();
    public final CleanupQueue b = new CleanupQueue();

    public gb2(long keepAliveNanos) {
        this.a = keepAliveNanos;
    }

    public int b(fb2 connection, long now) {
        return connection.p.size();
    }

    /** OkHttp's TaskQueue of the cleanup task. */
    public static final class CleanupQueue {
        public volatile boolean cancelled;

        public void a() {
            cancelled = true;
        }
    }
}
