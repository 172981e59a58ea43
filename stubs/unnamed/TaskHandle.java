/* Stands in for kotlinx.coroutines.Job under the renamed name the files use; CancellableJob carries it. */
package unnamed;

public interface TaskHandle extends kotlinx.coroutines.Job {
}
