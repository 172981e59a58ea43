/* Stands in for kotlin.collections helpers under a renamed holder: setOf(vararg), copyOfRange. */
package unnamed;

import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set toSet(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return java.util.Arrays.copyOfRange(array, from, to);
    }
}
