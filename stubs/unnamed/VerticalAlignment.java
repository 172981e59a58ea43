/* Stands in for androidx.compose.ui.Alignment.Vertical under a renamed name. */
package unnamed;

public interface VerticalAlignment {
}
