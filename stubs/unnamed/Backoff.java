/* Stands in for kotlin.io.CloseableKt.closeFinally (the end of use {}) under the renamed holder the files use. */
package unnamed;

import java.io.Closeable;

public final class Backoff {
    private Backoff() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
