/* Stands in for androidx.savedstate.SavedStateRegistryOwner (renamed): a lifecycle owner with saved state. */
package unnamed;

public interface SavedStateOwner extends LifecycleSource {
}
