/* Stands in for okio's Buffer: g is the size; S writeByte, l0/k0 writeUtf8, m0 writeUtf8CodePoint, z readByteArray, B readString. */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class us {
    /**
     * Bytes sit in one array that only grows, not in okio's pooled segments, so bytes that have
     * been read are never given back.
     */
    private byte[] data = new byte[32];
    private int head;
    public long g;

    private void write(byte[] bytes) {
        int tail = head + (int) g;
        if (tail + bytes.length > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, tail + bytes.length));
        }
        System.arraycopy(bytes, 0, data, tail, bytes.length);
        g += bytes.length;
    }

    public us S(int b) {
        write(new byte[] {(byte) b});
        return this;
    }

    public us l0(String text) {
        write(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public us k0(int beginIndex, int endIndex, String text) {
        return l0(text.substring(beginIndex, endIndex));
    }

    public us m0(int codePoint) {
        return l0(new String(Character.toChars(codePoint)));
    }

    public boolean s() {
        return g == 0;
    }

    public byte readByte() {
        if (g == 0) {
            throw us.<RuntimeException>sneaky(new EOFException());
        }
        byte b = data[head++];
        g--;
        return b;
    }

    public byte[] z(long byteCount) {
        if (byteCount > g) {
            throw us.<RuntimeException>sneaky(new EOFException());
        }
        byte[] result = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        g -= byteCount;
        return result;
    }

    public String B(long byteCount, Charset charset) {
        return new String(z(byteCount), charset);
    }

    /** okio's readers throw EOFException without Java declaring it; so do these. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
