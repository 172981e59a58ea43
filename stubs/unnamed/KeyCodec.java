/* Stands in for the Base64 key decoding (android.util.Base64 NO_WRAP) under a renamed holder. */
package unnamed;

public final class KeyCodec {
    private KeyCodec() {
    }

    public static byte[] decode(String text) {
        return Base64Codec.decode(text);
    }
}
