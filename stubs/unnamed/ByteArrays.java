/* Stands in for the Base64 helpers (android.util.Base64, NO_WRAP) and an empty array under a renamed holder. */
package unnamed;

import android.util.Base64;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
