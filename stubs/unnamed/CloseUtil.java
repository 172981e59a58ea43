/* Stands in for kotlin.io.CloseableKt.closeFinally under a second renamed holder. */
package unnamed;

import java.io.Closeable;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseHelper.closeWithCause(closeable, cause);
    }
}
