/* Stands in for Compose's SolidColor brush under a renamed name; vs2 holds the code. */
package unnamed;

public class SolidFill extends vs2 {
    public SolidFill(long color) {
        super(color);
    }
}
