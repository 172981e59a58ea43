/* Stands in for Compose's Float.VectorConverter under a renamed holder. */
package unnamed;

public final class Converters {
    private Converters() {
    }

    public static final Object floatConverter = new Object();
}
