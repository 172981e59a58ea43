/* Stands in for material3's Card and Surface under a renamed holder. */
package unnamed;

public final class SurfaceCards {
    private SurfaceCards() {
    }

    /** Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults) */
    public static void spacedColumn(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        c8.k(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Surface(modifier, shape, color, border, content, composer, changed, defaults) */
    public static void surfaceBox(Object modifier, Object shape, Object color, Object border, Object content, Object composer, int changed, int defaults) {
        UiNodes.layout(composer, tr.e(b4.C, true), modifier, null, content, false);
    }

    /** ComposableSingletons content of the settings screen's second dashboard card: ActionButtonContent case 3 (the "Password Tools" card row). */
    public static final ComposableBlock secondaryCardContent = new ComposableBlock(0x5ca3d, new AppSingleton("ActionButtonContent", 3), false);

    /** Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults); forwards to c8.k. */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        c8.k(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
