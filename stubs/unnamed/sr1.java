/* Stands in for kotlinx.coroutines' Mutex under its obfuscated name: e is lock(null), b is unlock(owner). */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class sr1 {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object e(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void b(Object owner) {
        mutex.unlock(owner);
    }
}
