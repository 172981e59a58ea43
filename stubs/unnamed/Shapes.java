/* Stands in for a shape constant under a renamed holder: DEFAULT is the background's default RectangleShape. */
package unnamed;

public final class Shapes {
    public static final v82 DEFAULT = vb2.a;

    private Shapes() {
    }
}
