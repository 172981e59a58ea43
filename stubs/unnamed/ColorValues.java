/* Stands in for Compose's Color constants under a renamed holder (black). */
package unnamed;

public final class ColorValues {
    public static final long black = Dimension.black;

    private ColorValues() {
    }
}
