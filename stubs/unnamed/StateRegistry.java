/* Stands in for androidx.savedstate.SavedStateRegistry's state (renamed): attached and restored flags, the restored bundle and the registered providers. */
package unnamed;

public class StateRegistry {
    public boolean attached;
    public boolean restored;
    public Object restoredState;
    public final Dispatcher2 components = new Dispatcher2();
}
