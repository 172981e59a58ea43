/* Stands in for okio's Timeout under its obfuscated name (a clears the deadline, b the timeout); IoTimeout and Timeout are further names of it; d is a timeout that never fires. */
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
}
