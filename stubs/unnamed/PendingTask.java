/* Stands in for a renamed task value handed to completion listeners. */
package unnamed;

public interface PendingTask {
}
