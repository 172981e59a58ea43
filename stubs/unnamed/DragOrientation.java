/* Stands in for foundation's gestures Orientation as the draggable node names it (renamed). */
package unnamed;

public enum DragOrientation {
    Vertical,
    Horizontal
}
