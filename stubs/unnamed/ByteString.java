/* Stands in for okio.ByteString under the renamed name the files use; the real okio ByteString holds the bytes. */
package unnamed;

public final class ByteString {
    public final okio.ByteString bytes;

    public ByteString(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return bytes.utf8();
    }
}
