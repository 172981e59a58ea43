/* Stands in for okio's Timeout under its obfuscated name (a clears the deadline, b the timeout, throwIfReached checks it); IoTimeout and Timeout are further names of it; d is a timeout that never fires. */
package unnamed;

public class l33 {
    public static final l33 d = new l33();

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public l33 a() {
        hasDeadline = false;
        return this;
    }

    public l33 b() {
        timeoutNanos = 0L;
        return this;
    }

    /** Fails when the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws java.io.IOException {
        if (Thread.currentThread().isInterrupted()) throw new java.io.InterruptedIOException("interrupted");
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) throw new java.io.InterruptedIOException("deadline reached");
    }
}
