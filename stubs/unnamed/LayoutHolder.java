/*
 * Stands in for an R8-merged holder (renamed) of a layout-side value: the view configuration a
 * LayoutModeSupplier reads (delegate), a layout (layout) and a preloading loader (loader).
 */
package unnamed;

public class LayoutHolder {
    public ViewConfigProvider delegate;
    public Object layout;
    public Loader loader;

    /** Loads an item slot ahead of use; the stand-in renderer has nothing to load ahead. */
    public interface Loader {
        Object preload(int slot, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    }
}
