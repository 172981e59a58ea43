/* Stands in for material3 Card under a renamed holder (Surface: modifier, shape, colors, elevation, border, content, composer, changed, defaults); forwards to c8.k. */
package unnamed;

public final class CardContainers {
    private CardContainers() {
    }

    public static void Surface(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        c8.k(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
