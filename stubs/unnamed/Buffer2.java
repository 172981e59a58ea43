/* Stands in for okio.Buffer under the renamed name the files use: a growable byte buffer whose size field is the number of readable bytes. */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class Buffer2 implements SegmentBuffer {
    public long size;
    private byte[] data = new byte[256];
    private int readPos;

    public Buffer2 write(byte[] source, int offset, int byteCount) {
        ensureCapacity(byteCount);
        System.arraycopy(source, offset, data, readPos + (int) size, byteCount);
        size += byteCount;
        return this;
    }

    /** Appends the low byte of b (okio's writeByte). */
    public Buffer2 write(int b) {
        return write(new byte[] {(byte) b}, 0, 1);
    }

    /** Reads one byte; throws EOFException when none is buffered. */
    public byte readByte() {
        return readBytes(1)[0];
    }

    /** Reads byteCount bytes; throws EOFException when fewer are buffered. */
    public ByteString readByteString(long byteCount) {
        return new ByteString(okio.ByteString.of(readBytes(byteCount)));
    }

    /** A copy holding the same readable bytes. */
    @Override
    public Buffer2 clone() {
        Buffer2 copy = new Buffer2();
        copy.write(data, readPos, (int) size);
        return copy;
    }

    /** Reads byteCount bytes as text; throws EOFException when fewer are buffered. */
    public String readString(long byteCount, Charset charset) {
        byte[] bytes = readBytes(byteCount);
        return new String(bytes, charset);
    }

    private byte[] readBytes(long byteCount) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size < byteCount) {
            throw Buffer2.<RuntimeException>sneakyThrow(new EOFException());
        }
        byte[] bytes = Arrays.copyOfRange(data, readPos, readPos + (int) byteCount);
        readPos += (int) byteCount;
        size -= byteCount;
        if (size == 0) {
            readPos = 0;
        }
        return bytes;
    }

    private void ensureCapacity(int extra) {
        int used = (int) size;
        if (readPos + used + extra <= data.length) {
            return;
        }
        byte[] grown = new byte[Math.max(data.length * 2, used + extra)];
        System.arraycopy(data, readPos, grown, 0, used);
        data = grown;
        readPos = 0;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
