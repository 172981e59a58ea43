/* Stands in for androidx.core.os.HandlerCompat (renamed). */
package unnamed;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static android.os.Handler createAsync(android.os.Looper looper) {
        // Unlike HandlerCompat, no fallback below API 28.
        return android.os.Handler.createAsync(looper);
    }
}
