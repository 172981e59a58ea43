/* Stands in for androidx.lifecycle's LifecycleOwner as set on a view tree, under a renamed name. */
package unnamed;

public interface ViewTreeOwner {
}
