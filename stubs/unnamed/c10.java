/* Stands in for foundation's columnMeasurePolicy(arrangement, alignment, composer, changed) under its obfuscated holder. */
package unnamed;

public final class c10 {
    private c10() {
    }

    public static LayoutPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return new LayoutPolicy("Column", arrangement, alignment);
    }
}
