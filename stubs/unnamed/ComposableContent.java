/* Stands in for Compose's ComposableLambdaImpl under the name the files use; o20 holds the code. */
package unnamed;

public class ComposableContent extends o20 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
