/* A composable lambda value that is also the renamed Function3 (the snackbar host's default content, DefaultContents.DEFAULT, is passed as both). */
package unnamed;

public final class DefaultContentBlock extends ComposableContent implements Function3 {
    public DefaultContentBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
