/* Stands in for Compose's applyCompositeKeyHash step under a renamed holder; jy1.u holds the code. */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }
}
