/* Stands in for foundation's DraggableNode (renamed): its start and stop handlers (suspend (scope, value)), direction and orientation. */
package unnamed;

public class DraggableNode {
    public kotlin.jvm.functions.Function3<Object, Object, Object, Object> onDragStarted = DragHandlers.DEFAULT;
    public kotlin.jvm.functions.Function3<Object, Object, Object, Object> onDragStopped = DragHandlers.DEFAULT;
    public boolean reverseDirection;
    public DragOrientation orientation = DragOrientation.Vertical;
}
