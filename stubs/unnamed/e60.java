/* Stands in for Constraints' accessors under its obfuscated holder (see Constraints for the packing): h maxHeight, i maxWidth, d hasBoundedHeight, e hasBoundedWidth. */
package unnamed;

public final class e60 {
    private e60() {
    }

    public static int h(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    public static int i(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static boolean d(long constraints) {
        return Constraints.maxHeight(constraints) != Constraints.INFINITY;
    }

    public static boolean e(long constraints) {
        return Constraints.maxWidth(constraints) != Constraints.INFINITY;
    }
}
