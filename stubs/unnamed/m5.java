/* Stands in for androidx.compose.ui.Alignment under its obfuscated name: a(size, space, layoutDirection) is align, giving a packed IntOffset. */
package unnamed;

public interface m5 {
    long a(long size, long space, ja1 layoutDirection);
}
