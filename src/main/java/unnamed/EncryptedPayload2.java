/*
 * Pairs a format version number with a byte array that holds the payload data.
 */
package unnamed;

public final class EncryptedPayload2 {
    public final int version;
    public final byte[] data;

    public EncryptedPayload2(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
