/* Stands in for kotlin.io.CloseableKt.closeFinally under the renamed holder the files use. */
package unnamed;

import java.io.Closeable;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // This wraps the IOException in UncheckedIOException; kotlin's closeFinally
                // rethrows it unwrapped.
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
