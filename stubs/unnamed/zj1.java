/* Stands in for the data-class hashCode step for an object field, under an obfuscated name. */
package unnamed;

public final class zj1 {
    private zj1() {
    }

    public static int a(int accumulated, int multiplier, Object value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** An R8-outlined string template: prefix + value + suffix. */
    public static String d(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
