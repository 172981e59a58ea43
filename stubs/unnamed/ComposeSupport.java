/* Stands in for Compose library functions under a renamed holder: rememberComposableLambda and LazyColumn. */
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return x63.N(key, block, composer);
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                                  boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        x63.h(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
