/* Stands in for a text field's layout state (renamed). */
package unnamed;

public class TextLayoutState {
}
