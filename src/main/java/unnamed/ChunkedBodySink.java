/*
 * Writes a body using HTTP/1.1 chunked framing onto the stream's buffered sink. On close it writes
 * the zero-length terminating chunk and detaches its timeout.
 */
package unnamed;

public final class ChunkedBodySink implements DataSink {
    /**
     * Set only by close. After that, write reports a failure and flush does nothing.
     */
    public boolean closed;
    public final Http1Stream stream;
    public final DelegatingTimeout timeout;

    public ChunkedBodySink(Http1Stream http1Stream) {
        this.stream = http1Stream;
        // Wraps the sink's timeout so that close can later detach it without touching the sink
        // itself.
        this.timeout = new DelegatingTimeout(http1Stream.sink.timeout());
    }

    @Override
    public final void write(long j, SegmentBuffer buffer) {
        // A write after close is reported through Failures.fail and returns without writing
        // anything.
        if (!(!this.closed)) {
            Failures.fail("closed");
            return;
        }
        // A zero-byte write is dropped, because a chunk of length 0 would mark the end of the
        // body.
        if (j == 0) {
            return;
        }
        // Each chunk is written as its hex length, CRLF, the data, CRLF.
        BufferedDataSink bufferedSink = this.stream.sink;
        // For example, a 26-byte write is framed as the hex length 1a, then CRLF, the 26 bytes,
        // then CRLF.
        bufferedSink.writeHexLong(j);
        bufferedSink.writeText("\r\n");
        bufferedSink.write(j, buffer);
        bufferedSink.writeText("\r\n");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // A zero-length chunk followed by an empty trailer ends the body. close writes it but does
        // not flush it.
        this.stream.sink.writeText("0\r\n\r\n");
        // Detach the timeout so the underlying sink's deadline no longer applies.
        DelegatingTimeout forwardingTimeout = this.timeout;
        IoTimeout timeout = forwardingTimeout.delegate;
        forwardingTimeout.delegate = IoTimeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        // The stream state becomes 3 only after the terminator has been written.
        this.stream.state = 3;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void flush() {
        // After close, flush does nothing instead of reporting a failure.
        if (this.closed) {
            return;
        }
        this.stream.sink.flush();
    }
}
