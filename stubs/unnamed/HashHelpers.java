/* Stands in for the data-class hashCode helpers R8 merged under one renamed holder. */
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int mixLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }
}
