/* Stands in for kotlinx.coroutines' DispatchedTask (renamed): a task an event loop queues and runs. */
package unnamed;

public interface QueuedTask extends Runnable {
}
