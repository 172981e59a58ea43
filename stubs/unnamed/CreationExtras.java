/* Stands in for androidx.lifecycle.viewmodel.CreationExtras under the renamed name the files use. */
package unnamed;

public interface CreationExtras {
}
