/* Stands in for kotlinx.coroutines.CoroutineScope under another renamed name (see the COROUTINES bridge): ScopeAdapter implements it. */
package unnamed;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
