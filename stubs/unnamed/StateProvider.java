/* Stands in for SavedStateRegistry.SavedStateProvider (renamed). */
package unnamed;

public interface StateProvider {
    android.os.Bundle saveState();
}
