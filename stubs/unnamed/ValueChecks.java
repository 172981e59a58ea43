/* Stands in for kotlin.jvm.internal.Intrinsics.areEqual under a renamed holder. */
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
