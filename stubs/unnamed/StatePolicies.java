/* Stands in for Compose's structuralEqualityPolicy under a renamed holder; iy1.t. */
package unnamed;

public final class StatePolicies {
    public static final Object DEFAULT = iy1.t;

    private StatePolicies() {
    }
}
