/* Stands in for kotlinx's Mutex.unlock(owner = null) call under a renamed holder. */
package unnamed;

public final class MutexExtensions {
    private MutexExtensions() {
    }

    public static void releaseMutex(MutexHandle mutex) {
        mutex.unlock(null);
    }
}
