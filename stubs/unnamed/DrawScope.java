/* Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (renamed): the size being drawn (a packed Size) and dp-to-px; nothing is drawn here. */
package unnamed;

public interface DrawScope {
    long getSize();

    float toPx(float dp);
}
