/* Stands in for androidx.compose.ui.layout.LayoutCoordinates (renamed); nothing is laid out, so every node sits at the origin with no size. */
package unnamed;

public interface NodeCoordinates {
}
