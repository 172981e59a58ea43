/* Stands in for apksig's byte-buffer helpers (length-prefixed little-endian fields). */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ApkBufferUtils {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ApkBufferUtils() {
    }

    public static ByteBuffer getLengthPrefixedSlice(ByteBuffer source) throws ApkFormatException {
        if (source.remaining() < 4) {
            throw new ApkFormatException("Remaining buffer too short to contain length of length-prefixed field. Remaining: "
                    + source.remaining());
        }
        int length = source.getInt();
        if (length < 0) {
            throw new IllegalArgumentException("Negative length");
        }
        if (length > source.remaining()) {
            throw new ApkFormatException("Length-prefixed field longer than remaining buffer. Field length: " + length
                    + ", remaining: " + source.remaining());
        }
        int limit = source.limit();
        int start = source.position();
        int end = start + length;
        ByteBuffer slice;
        try {
            source.limit(end);
            slice = source.slice();
        } finally {
            source.limit(limit);
        }
        source.position(end);
        slice.order(ByteOrder.LITTLE_ENDIAN);
        return slice;
    }

    public static byte[] readLengthPrefixedByteArray(ByteBuffer source) throws ApkFormatException {
        int length = source.getInt();
        if (length < 0) {
            throw new ApkFormatException("Negative length");
        }
        if (length > source.remaining()) {
            throw new ApkFormatException("Underflow while reading length-prefixed value. Length: " + length
                    + ", available: " + source.remaining());
        }
        byte[] result = new byte[length];
        source.get(result);
        return result;
    }
}
