/*
 * Stands in for Compose's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope): the
 * remembered holder of a composition's coroutine scope, cancelled when it leaves the composition.
 */
package unnamed;

public final class CompositionScope implements RememberObserver {
    public final ScopeProvider scope;

    public CompositionScope(Object scope) {
        this.scope = (ScopeProvider) scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
