/* Stands in for the data-class hashCode helpers R8 merged under one renamed holder. */
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combineInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int combineLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    /** Stores the composite key hash in its slot and writes it to the node being emitted (same as jy1.u). */
    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }

    /** Writes the composite key hash to the node being emitted (its caller compares the current hash, not a slot). */
    public static void ensureNode(int hash, Object composer, int value, Object setter) {
        ((ComposerImpl) composer).apply(value, (kotlin.jvm.functions.Function2) setter);
    }
}
