/* Stands in for an unidentified source (renamed) a BitReader wraps: a position and a stream to look nodes up in. */
package unnamed;

public final class BitSource {
    public final int bytePosition;
    public final int bitOffset;
    public final ByteStream stream;

    public BitSource(int bytePosition, int bitOffset, ByteStream stream) {
        this.bytePosition = bytePosition;
        this.bitOffset = bitOffset;
        this.stream = stream;
    }
}
