/* Stands in for kotlinx.coroutines.Job under another renamed name; CancellableJob implements it. */
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job {
}
