/* Stands in for a layout value the files name f12 (PaddingValues, and a layout scope); a plain type here. */
package unnamed;

public interface f12 {
}
