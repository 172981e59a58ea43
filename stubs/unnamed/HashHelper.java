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
}
