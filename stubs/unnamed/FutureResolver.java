/* Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver (the first commit names it WorkTask, a name the WorkManager stand-in gives ListenableWorker): runWork attaches a completer to work and returns a debug tag. */
package unnamed;

public interface FutureResolver {
    Object runWork(WorkRequest request);
}
