/*
 * A lock kept per key (one per id) in a concurrent map.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public interface LockHandle extends Lock {
}
