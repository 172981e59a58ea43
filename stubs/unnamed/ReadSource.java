/* Stands in for okio's Source under a renamed name: read up to byteCount bytes into sink (-1 at the end). */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ReadSource extends Closeable {
    long read(long byteCount, Buffer2 sink) throws IOException;

    Timeout timeout();
}
