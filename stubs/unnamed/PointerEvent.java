/* Stands in for androidx.compose.ui.input.pointer.PointerEvent (renamed); also the layout coordinates a ScrollCaptureCandidate keeps. */
package unnamed;

public class PointerEvent implements NodeCoordinates {
}
