/* Stands in for androidx.work's ListenableWorker under its obfuscated name, as WorkerWrapper stops it (a is stop(reason)). */
package unnamed;

public interface wg1 {
    void a(int stopReason);
}
