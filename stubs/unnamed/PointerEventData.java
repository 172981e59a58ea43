/* Stands in for androidx.compose.ui.input.pointer.PointerEvent under another renamed name. */
package unnamed;

public class PointerEventData {
}
