/* Stands in for okio's Sink under a renamed name: write byteCount bytes of source. */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    void write(long byteCount, SegmentBuffer source);

    IoTimeout timeout();

    @Override
    void close();

    @Override
    void flush();
}
