/* Stands in for Compose's ComposableLambdaImpl under the name the files use; o20 holds the code. */
package unnamed;

public class SlotContent extends ComposableSlot {
    public SlotContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
