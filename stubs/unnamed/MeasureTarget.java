/* Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (renamed). */
package unnamed;

public interface MeasureTarget {
}
