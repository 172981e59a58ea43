/* Stands in for kotlinx.coroutines.CoroutineScope (where a biometric prompt's result is handled) under a renamed name; ScopeAdapter implements it. */
package unnamed;

public interface BiometricResultSink extends kotlinx.coroutines.CoroutineScope {
}
