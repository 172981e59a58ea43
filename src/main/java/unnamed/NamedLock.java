/*
 * Gives every instance built with the same name the same ReentrantLock, taken from a static map.
 * Strict mode adds a LockTracker for that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public final LockTracker tracer;
    public final ReentrantLock lock;

    public static final ShortcutHelper MONITOR = new ShortcutHelper(1);

    public static final LinkedHashMap LOCKS = new LinkedHashMap();

    public NamedLock(String name, boolean strictMode) {
        ReentrantLock it;
        synchronized (MONITOR) {
            // Lookup and insert happen under one monitor, so threads racing on a new name still
            // share a single lock.
            ReentrantLock it2 = (ReentrantLock) NamedLock.LOCKS.get(name);
            if (it2 == null) {
                ReentrantLock reentrantLock = new ReentrantLock();
                LOCKS.put(name, reentrantLock);
                it2 = reentrantLock;
            }
            it = it2;
        }
        this.lock = it;
        this.tracer = strictMode ? new LockTracker(name) : null;
    }
}
