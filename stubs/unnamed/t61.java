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

    /** The app's ComposableSingletons button labels of the update cards (ActionButtonContent cases): g "Update now", h "Later", k "Continue update", l "Later", m "Continue update", n "Later", o "Cancel", p "OK", q "Later". */
    public static final Object g = new AppSingleton("ActionButtonContent", 8);
    public static final Object h = new AppSingleton("ActionButtonContent", 10);
    public static final Object k = new AppSingleton("ActionButtonContent", 11);
    public static final Object l = new AppSingleton("ActionButtonContent", 12);
    public static final Object m = new AppSingleton("ActionButtonContent", 11);
    public static final Object n = new AppSingleton("ActionButtonContent", 12);
    public static final Object o = new AppSingleton("ActionButtonContent", 9);
    public static final Object p = new AppSingleton("ActionButtonContent", 13);
    public static final Object q = new AppSingleton("ActionButtonContent", 12);
}
