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

    /** coerceIn(value, minimum, maximum). */
    public static int n(int value, int minimum, int maximum) {
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    /** compose ui DistanceAndInLayer.compareTo: a hit in the layer beats one outside; then the nearer one. */
    public static int s(long first, long second) {
        boolean firstInLayer = (int) (first & 0xFFFFFFFFL) != 0;
        boolean secondInLayer = (int) (second & 0xFFFFFFFFL) != 0;
        if (firstInLayer != secondInLayer) {
            return firstInLayer ? -1 : 1;
        }
        return (int) Math.signum(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)));
    }

    /** Icons.Filled.Add (the media vault's import button). */
    public static x41 importIcon() {
        return MaterialIcons.get("Filled.Add");
    }

    /** An empty API feature list (Play services' client features). */
    public static final ho0[] i = new ho0[0];

    /** listOf(vararg) */
    public static java.util.List L(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** throwIndexOverflow */
    public static void j0() {
        CollectionsKt.throwIndexOverflow();
    }
}
