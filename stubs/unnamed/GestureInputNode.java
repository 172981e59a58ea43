/* Stands in for compose ui's SuspendingPointerInputModifierNode (renamed): runs its block on pointer events (none are delivered here). */
package unnamed;

public class GestureInputNode extends BaseModifierNode implements PointerEventHandler {
    public final Object key1;
    public final Object key2;
    public final PointerInputBlock block;
    public boolean restarted;

    public GestureInputNode(Object key1, Object key2, PointerInputBlock block) {
        this.key1 = key1;
        this.key2 = key2;
        this.block = block;
    }

    @Override
    public void handlePointerEvent(PointerEventData event, PointerPass pass, long bounds) {
    }

    @Override
    public void cancelPointerInput() {
    }

    public void restart() {
        restarted = true;
    }
}
