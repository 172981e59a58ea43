/* Stands in for okio's RealBufferedSource under a renamed name: reads a Source through a Buffer2, failing with EOFException when it ends early. */
package unnamed;

import java.io.EOFException;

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
        while (buffer.size < byteCount) {
            if (source.read(buffer, 8192) == -1) throw Buffer2.<RuntimeException>sneakyThrow(new EOFException());
        }
    }
}
