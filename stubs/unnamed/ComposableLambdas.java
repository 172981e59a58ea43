/* Stands in for Compose's rememberComposableLambda under a renamed holder name; o20.remember holds the code. */
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock remember(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }
}
