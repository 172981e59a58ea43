/* Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (renamed): the size being drawn (a packed Size) and dp-to-px; nothing is drawn here. */
package unnamed;

public interface DrawScope {
    long getSize();

    float toPx(float dp);

    /** LayoutCoordinates.localToRoot(offset): nothing is laid out, so a local offset is its root offset. */
    default long localToRoot(long offset) {
        return offset;
    }
}
