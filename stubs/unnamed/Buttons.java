/* Stands in for material3's OutlinedButton under a renamed holder. */
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content: RowScope, composer, changed, defaults) */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                      Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults) */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding,
                                      Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                              Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }
}
