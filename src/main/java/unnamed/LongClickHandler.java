/* A list card's long press: toggles the item's selection (which starts selecting); ItemClickHandler holds the code. */
package unnamed;

public final class LongClickHandler extends ItemClickHandler {
    public LongClickHandler(boolean selecting, Callback1 toggle, Object item) {
        super(selecting, toggle, item);
    }
}
