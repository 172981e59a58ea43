/* Stands in for kotlin stdlib helpers (Intrinsics, CollectionsKt) R8 merged under an obfuscated holder. */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class t71 {
    private t71() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i0() {
        CollectionsKt.throwCountOverflow();
    }

    /** Room.databaseBuilder(context, klass, name). */
    public static hf2 z(android.content.Context context, Class klass, String name) {
        return new hf2(context, klass, name);
    }
}
