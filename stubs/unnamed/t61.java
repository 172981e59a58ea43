/* Stands in for Compose's Key(nativeKeyCode) factory: the key code in the high 32 bits. */
package unnamed;

public final class t61 {
    private t61() {
    }

    public static long e(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content: RowScope, composer, changed, defaults) */
    public static void a(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content: RowScope, composer, changed, defaults) */
    public static void g(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object border, Object contentPadding,
                         Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults) */
    public static void i(Object onClick, Object modifier, Object enabled, Object colors, Object interactionSource, Object shape,
                         Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, false);
    }
}
