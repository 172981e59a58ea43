/* Stands in for kotlinx's MutexImpl under a renamed name; a real kotlinx Mutex does the work. */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class SimpleMutex implements MutexHandle {
    public final Mutex mutex;

    public SimpleMutex() {
        this(MutexKt.Mutex(false));
    }

    /** The same lock as an existing kotlinx Mutex. */
    public SimpleMutex(Mutex mutex) {
        this.mutex = mutex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object lock(Object continuation) {
        return mutex.lock(null, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
