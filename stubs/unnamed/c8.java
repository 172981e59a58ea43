/* Stands in for kotlin stdlib helpers R8 merged under an obfuscated holder (kotlin.io.closeFinally). */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class c8 {
    private c8() {
    }

    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
