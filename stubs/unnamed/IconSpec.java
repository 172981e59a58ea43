/* Stands in for androidx.compose.ui.input.pointer.PointerIcon (renamed). */
package unnamed;

public interface IconSpec {
}
