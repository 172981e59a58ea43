/* Stands in for androidx.work.ListenableWorker under the renamed name the files use (an interface ListenableWorker implements): used tells whether the worker has already been run. */
package unnamed;

public interface BaseWorker {
    boolean getUsed();
}
