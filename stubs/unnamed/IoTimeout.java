/* Stands in for okio's Timeout under a renamed name; l33 holds it (clearDeadline = a, clearTimeout = b). */
package unnamed;

public class IoTimeout extends l33 {
    public static final IoTimeout NONE = new IoTimeout();

    public IoTimeout clearDeadline() {
        a();
        return this;
    }

    public IoTimeout clearTimeout() {
        b();
        return this;
    }
}
