/* Stands in for the data-class hashCode helpers R8 outlined under another renamed holder (same as ValueHelpers). */
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return ValueHelpers.mixLong(hash, multiplier, value);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return ValueHelpers.mixInt(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return ValueHelpers.mixBoolean(hash, multiplier, value);
    }
}
