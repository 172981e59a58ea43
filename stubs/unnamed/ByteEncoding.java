/* Stands in for android.util.Base64 encoding under the renamed holder the files use (Base64Codec decodes). */
package unnamed;

import android.util.Base64;

public final class ByteEncoding {
    private ByteEncoding() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
