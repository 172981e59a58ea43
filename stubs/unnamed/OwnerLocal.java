/* Stands in for LocalLifecycleOwner: the composition local holding the hosting activity (provided by ComposeHostView). */
package unnamed;

public final class OwnerLocal {
    public static final CompositionLocal KEY = new CompositionLocal(null);

    private OwnerLocal() {
    }
}
