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

    /** kotlin's require(false) { message } as the backup codec uses it. */
    public static void logWarning(String message) {
        Log.w("PrivateVault", message);
    }

    public static void logError(String message) {
        Log.e("PrivateVault", message);
    }

    public static void logMismatch(String prefix, int first, String middle, int second, String suffix) {
        Log.w("PrivateVault", prefix + first + middle + second + suffix);
    }

    public static void warnRange(String prefix, int first, String middle, int second, String suffix) {
        throw new IllegalArgumentException(prefix + first + middle + second + suffix);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void warnArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** The same report with the value the message names appended (R8 outlined message + value). */
    public static void error(Object value, String message) {
        error(message + value);
    }

    /** kotlin's outlined `throw NoSuchElementException()`. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** The same throw under the name CollectionIterator calls. */
    public static void throwNoSuchElement() {
        noSuchElement();
    }
}
