/* Stands in for the data-class hashCode step for an object field, under an obfuscated name. */
package unnamed;

public final class zj1 {
    private zj1() {
    }

    public static int a(int accumulated, int multiplier, Object value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
