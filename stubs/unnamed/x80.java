/* Stands in for kotlinx.coroutines' CoroutineScope under its obfuscated name; ScopeAdapter implements it. */
package unnamed;

public interface x80 extends kotlinx.coroutines.CoroutineScope {
}
