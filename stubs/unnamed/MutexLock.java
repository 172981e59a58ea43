/* Stands in for kotlinx.coroutines.sync.Mutex under a renamed name (KeyDeriver is the implementation). */
package unnamed;

public interface MutexLock extends kotlinx.coroutines.sync.Mutex {
}
