/* Stands in for okio's RealBufferedSource under a renamed name: reads a Source through a Buffer2, failing with EOFException when it ends early. */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class SourceBuffer {
    private final Source source;
    private final Buffer2 buffer = new Buffer2();

    public SourceBuffer(Source source) {
        this.source = source;
    }

    public byte readByte() {
        require(1);
        return buffer.readByte();
    }

    public ByteString readByteString(long byteCount) {
        require(byteCount);
        return buffer.readByteString(byteCount);
    }

    private void require(long byteCount) {
        try {
            while (buffer.size < byteCount) {
                if (source.read(8192, buffer) == -1) throw new EOFException();
            }
        } catch (IOException e) {
            throw Buffer2.<RuntimeException>sneakyThrow(e);
        }
    }
}
