/* Stands in for material3's Card under a renamed holder (card: modifier, shape, colors, elevation, border, content, composer, changed, defaults); forwards to c8.k. */
package unnamed;

public final class Cards {
    private Cards() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        c8.k(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
