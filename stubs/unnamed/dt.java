/* Stands in for okio.BufferedSink under its obfuscated name (V writes byteCount bytes of an array); wraps the real sink. */
package unnamed;

import java.io.IOException;

public final class dt {
    public final okio.BufferedSink sink;

    public dt(okio.BufferedSink sink) {
        this.sink = sink;
    }

    public dt V(int byteCount, byte[] source) throws IOException {
        sink.write(source, 0, byteCount);
        return this;
    }
}
