/* Stands in for android.util.Base64 decoding under the renamed holder the files use. */
package unnamed;

import android.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
