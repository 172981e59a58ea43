/* Stands in for material3 Button under a renamed holder; t61.a holds the code. */
package unnamed;

public final class FilledButtons {
    private FilledButtons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                              Object contentPadding, Object content, Object composer, int changed, int defaults) {
        t61.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding,
                              Object content, Object composer, int changed, int defaults) {
        t61.a(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, defaults);
    }
}
