/*
 * Stands in for OkHttp's Http1ExchangeCodec under a renamed name: the connection, its socket source
 * and sink, and the stream state (0 idle .. 3 request body closed, 4 reading response headers, 5
 * reading the response body, 6 closed).
 */
package unnamed;

public class Http1Stream {
    public int state;
    public final Connection connection;
    public final ByteSource rawSource;
    public final BufferedDataSink sink;

    public Http1Stream(Connection connection, ByteSource rawSource, BufferedDataSink sink) {
        this.connection = connection;
        this.rawSource = rawSource;
        this.sink = sink;
    }

    /** OkHttp's RealConnection as the codec uses it. */
    public interface Connection {
        void noNewExchanges();
    }
}
