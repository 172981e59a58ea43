/* Stands in for androidx.compose.ui.layout.MeasurePolicy under a renamed name; measuring is a plain stand-in. */
package unnamed;

public interface MeasurePolicyHandle {
}
