/*
 * Makes a byte array, tagged with an int kind, usable as a key: equality compares kind and
 * contents, and the hash mixes both.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey {
    public final byte[] bytes;
    public final int kind;

    public ByteKey(int kind, byte[] bytes) {
        int flags = kind;
        this.bytes = Delay.copyOf(bytes);
        this.kind = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ByteKey) {
            if (((ByteKey) other).kind != this.kind) return false;
            return Arrays.equals(this.bytes, ((ByteKey) other).bytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        byte[] bytes = this.bytes;
        int flags = 0;
        if (bytes != null) {
            int index = bytes.length;
            flags = index + 1;
            // Folds the bytes from last to first. For bytes {1}: flags starts at 2, then 2*257 ^ 1
            // = 515, and the result is kind ^ 515.
            while (--index >= 0) {
                flags = flags * 257 ^ bytes[index];
            }
        }
        // A null array leaves flags at 0, so the hash is just kind.
        return this.kind ^ flags;
    }
}
