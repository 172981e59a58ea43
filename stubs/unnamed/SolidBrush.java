/* Stands in for Compose's SolidColor brush under a renamed name; vs2 holds the code. */
package unnamed;

public class SolidBrush extends vs2 {
    public SolidBrush(long color) {
        super(color);
    }
}
