/* Stands in for androidx.lifecycle.ViewModel under the renamed name the files use; it is the real one. */
package unnamed;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
