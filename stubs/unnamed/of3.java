/* Stands in for Compose's PathFillType under an obfuscated holder: a is NonZero (0). */
package unnamed;

public final class of3 {
    public static final int a = 0;

    private of3() {
    }
}
