/* Stands in for androidx.compose.ui.graphics.Shape under another renamed name; shape objects implement it. */
package unnamed;

public interface ShapeSpec extends Brush {
}
