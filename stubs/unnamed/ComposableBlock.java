/*
 * Stands in for Compose's ComposableLambdaImpl under the name the files use; o20 holds the code.
 * Every composable lambda object is a ComposableBlock, so it fits each of the names.
 */
package unnamed;

public final class ComposableBlock extends SlotContent implements ContentSlot {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
