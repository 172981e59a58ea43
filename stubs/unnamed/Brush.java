/* Stands in for androidx.compose.ui.graphics.Shape as the files name it where a background takes its shape; shape objects implement it. */
package unnamed;

public interface Brush {
}
