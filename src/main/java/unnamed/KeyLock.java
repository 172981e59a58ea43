/*
 * The lock created for a key the first time it is asked for: a reentrant lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class KeyLock extends ReentrantLock implements LockHandle {
    public KeyLock() {
        super();
    }
}
