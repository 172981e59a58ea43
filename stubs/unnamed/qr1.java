/* Stands in for Compose foundation's MutatorMutex: the current mutator (a) and the lock (b). */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class qr1 {
    public final AtomicReference<Object> a = new AtomicReference<>(null);
    public final sr1 b = new sr1();
}
