/* Stands in for the data-class hashCode step for a boolean field, under an obfuscated name. */
package unnamed;

public final class jy1 {
    private jy1() {
    }

    public static int k(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
