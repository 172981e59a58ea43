/* Stands in for Constraints.copy (renamed): each set bit of the mask keeps the original's value instead of the given one (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
package unnamed;

public final class ConstraintOps {
    private ConstraintOps() {
    }

    public static long fixed(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.pack((mask & 1) != 0 ? Constraints.minWidth(constraints) : minWidth, (mask & 2) != 0 ? Constraints.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? Constraints.minHeight(constraints) : minHeight, (mask & 8) != 0 ? Constraints.maxHeight(constraints) : maxHeight);
    }
}
