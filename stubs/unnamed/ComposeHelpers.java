/* Stands in for rememberComposableLambda, LazyColumn and LazyRow under a renamed holder. */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }

    /**
     * Only modifier and content are read; Compose's LazyColumn and LazyRow also apply state,
     * padding, arrangement and scrolling.
     */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                                  boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        UiNodes.lazyList(composer, modifier, content);
    }

    public static void lazyRow(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                               boolean userScrollEnabled, Object content, Object composer, int changed) {
        UiNodes.lazyList(composer, modifier, content);
    }
}
