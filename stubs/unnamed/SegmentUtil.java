/* Stands in for okio's checkOffsetAndCount under a renamed holder: offset and byteCount must lie within size. */
package unnamed;

public final class SegmentUtil {
    private SegmentUtil() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
