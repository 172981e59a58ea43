/* Stands in for kotlinx.coroutines.sync.Mutex as the first commit's state machines call it (lock with an explicit continuation). */
package unnamed;

public interface MutexHandle {
    Object lock(Object continuation);

    void unlock(Object owner);
}
