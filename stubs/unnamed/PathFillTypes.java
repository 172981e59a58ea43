/* Stands in for Compose's PathFillType (NonZero) under a renamed holder. */
package unnamed;

public final class PathFillTypes {
    public static final int DEFAULT = 0;

    private PathFillTypes() {
    }
}
