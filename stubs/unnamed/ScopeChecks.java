/* Stands in for kotlinx.coroutines' CoroutineScope.ensureActive under a renamed holder. */
package unnamed;

public final class ScopeChecks {
    private ScopeChecks() {
    }

    public static void ensureActive(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope);
    }
}
