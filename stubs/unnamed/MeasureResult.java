/* Stands in for androidx.compose.ui.layout.MeasureResult (renamed): size, alignment lines and the placement step. */
package unnamed;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    java.util.Map getAlignmentLines();

    void placeChildren();
}
