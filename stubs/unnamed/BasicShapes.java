/* Stands in for Compose's RectangleShape under a renamed holder. */
package unnamed;

public final class BasicShapes {
    private BasicShapes() {
    }

    public static final v82 RectangleShape = vb2.a;
}
