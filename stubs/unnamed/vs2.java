/* Stands in for Compose's SolidColor brush under its obfuscated name (the packed colour); SolidBrush and SolidFill are subclasses. */
package unnamed;

public class vs2 {
    public final long color;

    public vs2(long color) {
        this.color = color;
    }
}
