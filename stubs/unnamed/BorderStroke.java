/*
 * Stands in for material3's ripple node factory (ripple(bounded, radius, color)) under the renamed
 * name the files use: an indication node factory; nothing is drawn here.
 */
package unnamed;

public class BorderStroke implements NodeIndication {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public BorderStroke(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
