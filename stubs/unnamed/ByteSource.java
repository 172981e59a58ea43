/* Stands in for okio's BufferedSource (and the Source it extends: read, timeout) under the renamed name the files use. */
package unnamed;

import java.io.InputStream;

public interface ByteSource {
    InputStream inputStream();

    /** True when at least byteCount bytes are buffered (reading more from the source as needed); false at the end of the source. */
    boolean request(long byteCount) throws java.io.IOException;

    /** The bytes buffered so far (a copy). */
    Buffer2 buffer();

    /** okio Source.read: moves up to byteCount bytes into sink; -1 at the end of the source. */
    long read(long byteCount, Buffer2 sink);

    l33 timeout();
}
