/*
 * Stands in for okio.Buffer under the renamed name the files use: a growable byte buffer whose size
 * field is the number of readable bytes. Its bytes sit in one segment, head (null when empty), from
 * pos to limit; a writer that drains head pops it, as okio's sinks do.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class Buffer2 implements SegmentBuffer {
    public long size;
    public Segment head;

    public Buffer2 write(byte[] source, int offset, int byteCount) {
        ensureCapacity(byteCount);
        System.arraycopy(source, offset, head.data, head.limit, byteCount);
        head.limit += byteCount;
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
        if (head != null) copy.write(head.data, head.pos, (int) size);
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
        if (byteCount == 0) {
            return new byte[0];
        }
        byte[] bytes = Arrays.copyOfRange(head.data, head.pos, head.pos + (int) byteCount);
        head.pos += (int) byteCount;
        size -= byteCount;
        if (size == 0) {
            head = head.pop();
        }
        return bytes;
    }

    private void ensureCapacity(int extra) {
        if (head == null) {
            head = new Segment(new byte[Math.max(256, extra)], 0, 0);
            return;
        }
        int used = (int) size;
        if (head.limit + extra <= head.data.length) {
            return;
        }
        byte[] grown = new byte[Math.max(head.data.length * 2, used + extra)];
        System.arraycopy(head.data, head.pos, grown, 0, used);
        head = new Segment(grown, 0, used);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
