/* Stands in for protobuf's ByteString under a renamed name; the real (DataStore-shaded) ByteString holds the bytes. */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ByteChunk {
    public final ByteString bytes;

    public ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteChunk copyFrom(byte[] source, int offset, int length) {
        return new ByteChunk(ByteString.copyFrom(source, offset, length));
    }

    public int size() {
        return bytes.size();
    }

    /** Copies the first count bytes into target. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes.toByteArray(), 0, target, 0, count);
    }
}
