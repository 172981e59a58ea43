/* Stands in for a text style value (renamed) passed to a styled content slot. */
package unnamed;

public interface StyleSpec {
}
