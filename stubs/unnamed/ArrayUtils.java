/* Stands in for kotlin.collections' setOf(vararg) under a renamed holder. */
package unnamed;

import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set toSet(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
