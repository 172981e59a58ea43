/* Stands in for androidx.compose.ui.layout.Measurable (renamed): measuring gives a placeable. */
package unnamed;

public interface Measurable {
    ListItem measure(long constraints);
}
