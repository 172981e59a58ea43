/*
 * Wraps an Http1Stream's raw source so that reads pass straight through. An IO failure stops
 * further exchanges on the connection and closes the stream's source state. The timeout it exposes
 * is a gv0 built around the raw source's timeout.
 */
package unnamed;

import java.io.IOException;

public abstract class TimeoutSource implements ByteSource {
    public boolean closed;
    public final Http1Stream source;
    public final gv0 sourceTimeout;

    public TimeoutSource(Http1Stream http1Stream) {
        this.source = http1Stream;
        this.sourceTimeout = new gv0(http1Stream.rawSource.timeout());
    }

    @Override
    public final l33 timeout() {
        return this.sourceTimeout;
    }

    /**
     * Acts only from state 5. State 6 returns at once, and any other state goes to Logger2.fail.
     * Otherwise the gv0 delegate is swapped to l33.d, a() and b() run on the previous timeout, and
     * the state becomes 6.
     */
    public final void closeSource() {
        Http1Stream http1Stream = this.source;
        int i = http1Stream.state;
        if (i == 6) {
            return;
        }
        if (i != 5) {
            Logger2.fail(Equality.prefixed(i, "state: "));
            return;
        }
        gv0 forwardingTimeout = this.sourceTimeout;
        l33 timeout = forwardingTimeout.e;
        l33 timeout2 = l33.d;
        forwardingTimeout.e = timeout2;
        timeout.a();
        timeout.b();
        http1Stream.state = 6;
    }

    @Override
    public long read(long j, Buffer2 buffer2) {
        try {
            Http1Stream http1Stream = this.source;
            buffer2.getClass();
            try {
                // The underlying read declares no checked exception; this lets javac accept the catch below.
                if (false) {
                    throw (IOException) null;
                }
                return http1Stream.rawSource.read(j, buffer2);
            } catch (IOException e) {
                // The connection is marked before closing so it takes no new exchanges. The
                // original exception is then rethrown.
                http1Stream.connection.noNewExchanges();
                closeSource();
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
