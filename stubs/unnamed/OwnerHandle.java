/* Stands in for androidx.lifecycle.LifecycleOwner under a renamed name: observers of the owner's lifecycle events. */
package unnamed;

public interface OwnerHandle {
    void addListener(BaseActivity.LifecycleListener listener);

    void removeListener(BaseActivity.LifecycleListener listener);
}
