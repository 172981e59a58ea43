/* Stands in for kotlinx.coroutines' CancellableContinuationImpl under its obfuscated name: v initCancellability, x invokeOnCancellation, u getResult. */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public class wu extends CancellableContinuationImpl<Object> {
    public wu(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void v() {
        initCancellability();
    }

    public void x(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object u() {
        return getResult();
    }
}
