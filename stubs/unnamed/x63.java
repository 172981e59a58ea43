/* Stands in for an R8-merged holder of library functions under its obfuscated name: N is rememberComposableLambda, h/i LazyColumn/LazyRow. */
package unnamed;

public final class x63 {
    private x63() {
    }

    public static ComposableBlock N(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults) */
    public static void h(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                         boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        UiNodes.lazyList(composer, modifier, content);
    }

    /** LazyRow, the same parameters. */
    public static void i(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                         boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        UiNodes.lazyList(composer, modifier, content);
    }

    /** The about screen's link row: title and second line, tapped with onClick, with an open button running onOpen. */
    public static void d(String title, String subtitle, Object onClick, Object onOpen, Object composer, int changed) {
        UiNodes.layout(composer, fg2.b(qj.e, b4.r, composer, 0), null, UiNodes.facts("onClick", UiNodes.runnable(onClick), "role", "button"),
                (Function2Block) (c, ch) -> {
                    UiNodes.text(c, title, null);
                    UiNodes.text(c, subtitle, null);
                    UiNodes.button(c, onOpen, null, true, (Function2Block) (c2, ch2) -> {
                        UiNodes.icon(c2, "Open", "Open " + title, null);
                        return kotlin.Unit.INSTANCE;
                    }, false);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
