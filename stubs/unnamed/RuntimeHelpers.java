/* Stands in for kotlin runtime helpers: kotlin.io.CloseableKt.closeFinally and throwIllegalStateException. */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                RuntimeHelpers.<RuntimeException>rethrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
