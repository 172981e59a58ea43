/* Stands in for kotlinx.coroutines.CoroutineScope (a launch receiver) under another renamed name; ScopeAdapter implements it. */
package unnamed;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
