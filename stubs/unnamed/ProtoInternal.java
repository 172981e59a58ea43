/* Stands in for protobuf's Internal (EMPTY_BYTE_ARRAY) under a renamed holder. */
package unnamed;

public final class ProtoInternal {
    private ProtoInternal() {
    }

    public static final byte[] EMPTY_BYTES = new byte[0];
}
