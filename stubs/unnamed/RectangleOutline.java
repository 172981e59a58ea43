/* Stands in for Compose's Outline.Rectangle. */
package unnamed;

public final class RectangleOutline extends Outline {
    public final Rect rect;

    public RectangleOutline(Rect rect) {
        this.rect = rect;
    }

    /** RectangleShape, under the name a caller gives it. */
    public static final v82 INSTANCE = vb2.a;
}
