/* Stands in for foundation's rowMeasurePolicy(arrangement, alignment, composer, changed) under its obfuscated holder. */
package unnamed;

public final class fg2 {
    private fg2() {
    }

    public static LayoutPolicy b(Object arrangement, Object alignment, Object composer, int changed) {
        return new LayoutPolicy("Row", arrangement, alignment);
    }
}
