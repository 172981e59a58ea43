/* Stands in for kotlin.collections' setOf(...), ByteArray.joinToString and Array.fill under the renamed holder the files use. */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static Set toSet(String[] elements) {
        return SetsKt.setOf(elements);
    }

    /** joinToString$default: bits 1-4 of mask leave prefix, postfix, limit and truncated at their defaults. */
    public static String joinToString(byte[] array, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    public static String formatBytes(byte[] array, String separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(array, separator, transform, mask);
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return java.util.Arrays.copyOfRange(array, from, to);
    }

    public static Set toSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The staggered grid's saver of its scroll position (the name also stands for it); its body is not in the first commit. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> save = (scope, state) -> {
        throw new UnsupportedOperationException("save");
    };

    /** ArraysKt.fill: every element of array set to element. */
    public static void fill(Object[] array, Object element) {
        java.util.Arrays.fill(array, element);
    }
}
