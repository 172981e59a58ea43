/* Stands in for kotlinx.coroutines' CoroutineDispatcher as the renamed base of CountedTaskQueue (an event loop); CountedTaskQueue calls none of its members. */
package unnamed;

public abstract class TaskQueueBase {
}
