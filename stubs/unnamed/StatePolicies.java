/* Stands in for Compose's structuralEqualityPolicy under a renamed holder; iy1.t. */
package unnamed;

public final class StatePolicies {
    public static final Object DEFAULT = iy1.t;

    /** neverEqualPolicy, which the staggered grid's layout info uses: every write is a change. */
    public static final hs2 layoutInfoPolicy = (first, second) -> false;

    private StatePolicies() {
    }
}
