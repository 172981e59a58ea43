/* Stands in for Compose's LocalTextSelectionColors under a renamed holder. */
package unnamed;

public final class SelectionColorsLocal {
    private SelectionColorsLocal() {
    }

    public static final LocalProvider LOCAL = new LocalProvider(SelectionColors::new);
}
