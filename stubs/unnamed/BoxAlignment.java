/* Stands in for androidx.compose.ui.Alignment under a renamed name (a box content alignment). */
package unnamed;

public interface BoxAlignment {
}
