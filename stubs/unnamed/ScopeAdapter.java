/*
 * Bridge piece: gives a kotlinx.coroutines CoroutineScope (a coroutine, viewModelScope) the renamed
 * scope names, so first-commit code that casts its receiver runs under kotlinx.coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeAdapter implements CoroutineScope, ScopeProvider, TaskScope, UiScope, CoroutineScopeRef,
        CloseableCoroutineScope, ViewModelCoroutineScope, ViewModelScope, ScopeHandle, LaunchScope, ProducerScopeHandle, x80, CoroutineScope2, BiometricResultSink {
    public final kotlinx.coroutines.CoroutineScope delegate;

    private ScopeAdapter(kotlinx.coroutines.CoroutineScope delegate) {
        this.delegate = delegate;
    }

    public static ScopeAdapter adapt(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof ScopeAdapter) {
            return (ScopeAdapter) scope;
        }
        return new ScopeAdapter(scope);
    }

    /** A kotlinx scope gets the renamed names; any other receiver is returned as it is. */
    public static Object adaptReceiver(Object receiver) {
        return receiver instanceof kotlinx.coroutines.CoroutineScope ? adapt((kotlinx.coroutines.CoroutineScope) receiver) : receiver;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
