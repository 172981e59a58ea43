/* Stands in for an R8-outlined call of a one-argument kotlin function with a boolean under a renamed holder. */
package unnamed;

public final class CallbackUtils {
    private CallbackUtils() {
    }

    public static Object invokeResult(boolean value, kotlin.jvm.functions.Function1 callback) {
        return callback.invoke(value);
    }
}
