/* Stands in for WorkManager's WorkConstraintsTracker under a renamed name (not used by the androidx.work stand-in, which runs workers itself). */
package unnamed;

public interface WorkConstraints {
}
