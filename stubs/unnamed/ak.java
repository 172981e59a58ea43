/* Stands in for kotlin.collections.ArraysKt helpers under an obfuscated holder. */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ak {
    private ak() {
    }

    /** joinToString(separator, transform = transform) with the other arguments at their defaults. */
    public static String y0(byte[] array, String separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    public static byte[] p0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
