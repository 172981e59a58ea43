/* Stands in for the logging and failure helpers R8 merged under one renamed holder. */
package unnamed;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String message) {
        Log.w("PrivateVault", message);
    }

    /** kotlin's require(false) { message }. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithValue(String prefix, long value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** kotlin's check(false) { message }. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(message). */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        Log.e("PrivateVault", message);
    }
}
