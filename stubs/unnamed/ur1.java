/* Stands in for kotlinx.coroutines.sync.Mutex under its obfuscated name (KeyDeriver is the implementation). */
package unnamed;

public interface ur1 extends kotlinx.coroutines.sync.Mutex {
}
