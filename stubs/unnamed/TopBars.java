/* Stands in for material3's TopAppBar under a renamed holder (topBar: title, modifier, navigationIcon, actions: RowScope, expandedHeight, windowInsets, colors, composer, changed, defaults). */
package unnamed;

public final class TopBars {
    private TopBars() {
    }

    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors,
                              Object composer, int changed, int defaults) {
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), modifier, UiNodes.facts("role", "topBar"),
                (Function2Block) (c, ch) -> {
                    UiNodes.content(c, navigationIcon, false);
                    UiNodes.content(c, title, false);
                    UiNodes.content(c, actions, true);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
