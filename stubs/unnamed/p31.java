/*
 * Stands in for OkHttp's Http2Connection under its obfuscated name: B is its frame writer (x sends a
 * ping), e fails the connection, b closes it with a connection and a stream error code.
 */
package unnamed;

import java.io.IOException;

public class p31 {
    public final Writer B;
    public volatile boolean closed;
    public IOException failure;

    public p31(Writer writer) {
        this.B = writer;
    }

    public void e(IOException e) {
        b(sm0.PROTOCOL_ERROR, sm0.PROTOCOL_ERROR, e);
    }

    public void b(sm0 connectionCode, sm0 streamCode, IOException cause) {
        closed = true;
        failure = cause;
    }

    /** OkHttp's Http2Writer as the connection uses it. */
    public interface Writer {
        void x(int payload1, int payload2, boolean ack) throws IOException;
    }
}
