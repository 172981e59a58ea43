/* Stands in for Compose's Outline.Generic. */
package unnamed;

public final class GenericOutline extends Outline {
    public final GraphicsPath path;

    public GenericOutline(GraphicsPath path) {
        this.path = path;
    }
}
